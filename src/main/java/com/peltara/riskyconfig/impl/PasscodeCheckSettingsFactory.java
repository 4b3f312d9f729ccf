/*
 * Dagger factory that builds a new PasscodeCheckSettings on every get() call, pulling
 * SharedPreferences from its provider at that moment rather than when the factory is constructed.
 */
package com.peltara.riskyconfig.impl;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeCheckSettingsFactory implements Factory<PasscodeCheckSettings> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PasscodeCheckSettingsFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static PasscodeCheckSettingsFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PasscodeCheckSettingsFactory(preferencesProvider);
    }

    @Override
    public PasscodeCheckSettings get() {
        // Nothing is cached, so two calls yield two instances, each with its own subject.
        return new PasscodeCheckSettings(preferencesProvider.get());
    }
}
