/*
 * Callback taking registration results as UserSettings, with an isActive() flag.
 */
package com.peltara.registration2;

import com.peltara.account.features.UserSettings;

public interface RegistrationListener {

    void onResult(UserSettings userSettings);

    boolean isActive();
}
