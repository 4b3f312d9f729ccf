/*
 * Persists one referrer string in SharedPreferences under a fixed key, returning an empty string
 * when none was saved.
 */
package com.peltara.plugin.ui.common.routing;

import android.content.SharedPreferences;

public class ReferrerStore {
    private final SharedPreferences preferences;
    public ReferrerStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setReferrer(String key) {
        // apply() updates memory at once and writes to disk in the background.
        this.preferences.edit().putString("ReferrerStore.Referrer", key).apply();
    }

    public String getReferrer() {
        return this.preferences.getString("ReferrerStore.Referrer", "");
    }
}
