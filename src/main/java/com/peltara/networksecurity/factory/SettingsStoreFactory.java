/*
 * Builds a fresh SettingsStore over the SharedPreferences from preferencesProvider on each get.
 * Every instance owns its own BehaviorSubject, so observers of one store do not see values saved
 * through another.
 */
package com.peltara.networksecurity.factory;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SettingsStore instances backed by the provided SharedPreferences.
 *
 */
public final class SettingsStoreFactory implements Factory<SettingsStore> {
    private final Provider<SharedPreferences> preferencesProvider;

    public SettingsStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new SettingsStoreFactory(preferencesProvider);
    }

    @Override
    public SettingsStore get() {
        return new SettingsStore(preferencesProvider.get());
    }
}
