/*
 * Supplies the "key_info_prefs" SharedPreferences for Dagger. get() resolves the Application on
 * each call, and KeyInfoModule.providePreferences opens the file in private mode.
 */
package com.peltara.plugin.account.internal.keyinfo;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeyInfoPrefsFactory implements Factory<SharedPreferences> {
    private final Provider<Application> appProvider;
    private final KeyInfoModule module;

    public KeyInfoPrefsFactory(KeyInfoModule keyInfoModule, Provider<Application> provider) {
        this.module = keyInfoModule;
        this.appProvider = provider;
    }

    @Override
    public SharedPreferences get() {
        return providePreferences(this.module, this.appProvider.get());
    }

    public static KeyInfoPrefsFactory create(KeyInfoModule keyInfoModule, Provider<Application> provider) {
        return new KeyInfoPrefsFactory(keyInfoModule, provider);
    }

    public static SharedPreferences providePreferences(KeyInfoModule keyInfoModule, Application app) {
        SharedPreferences p = keyInfoModule.providePreferences(app);
        // A null from the module becomes a NullPointerException with this message, so a null never
        // reaches a KeyInfoManager through this factory.
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable @Provides method");
        return p;
    }
}
