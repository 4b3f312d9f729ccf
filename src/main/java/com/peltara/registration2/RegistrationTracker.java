package com.peltara.registration2;

import com.peltara.account.features.UserSettings;

import k.j_2;

public interface RegistrationTracker {

    /**
     * Starts registration with the given parameters; isRegistered reports the current state.
     */
    j_2<UserSettings> register(RegistrationParameters parameters);

    boolean isRegistered();

}
