/*
 * Provides SharedPreferences to Dagger: get() resolves the Application, then the static
 * provideSharedPreferences asks PreferencesModule for the default preferences and rejects a null
 * result. The module instance is fixed at construction, while the Application is resolved anew on
 * each get().
 */
package com.peltara.t.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferencesModule module;

    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(PreferencesModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, applicationProvider.get());
    }

    public static SharedPreferencesFactory create(PreferencesModule module,
            Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * Static, so callers can obtain the preferences without building a factory; a null from the
     * module ends in a NullPointerException carrying the message below.
     */
    public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
            Application application) {
        SharedPreferences preferences = instance.providePreferences(application);
        // A null result is passed to Preconditions.a with the non-null provider message before being
        // returned.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
