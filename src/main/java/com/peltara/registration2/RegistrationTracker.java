/*
 * Registers with given parameters, yielding UserSettings as a Single, and reports registration
 * state.
 */
package com.peltara.registration2;

import com.peltara.account.features.UserSettings;

import rx.Single;

public interface RegistrationTracker {

    Single<UserSettings> register(RegistrationParameters parameters);

    boolean isRegistered();

}
