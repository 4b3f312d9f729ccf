/*
 * Wraps SharedPreferences to drop the saved last account state.
 */
package com.peltara.app.injection.accountstate;

import android.content.SharedPreferences;

class AccountStatePrefs {


    private final SharedPreferences preferences;

    AccountStatePrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    void clearAccountState() {
        // apply() writes to disk asynchronously, and removing a key that is absent does no harm.
        preferences.edit().remove("last_seen_account_state").apply();
    }

}
