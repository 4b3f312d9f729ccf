package com.peltara.t.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

public final class SharedPreferencesFactory implements e_2<SharedPreferences> {
    private final PreferencesModule module;

    private final a_2<Application> applicationProvider;

    public SharedPreferencesFactory(PreferencesModule module,
            a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, applicationProvider.get());
    }

    public static SharedPreferencesFactory create(PreferencesModule module,
            a_2<Application> applicationProvider) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
            Application application) {
        SharedPreferences preferences = instance.providePreferences(application);
        // A null result is passed to i_2.a with the non-null provider message before being
        // returned.
        i_2.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
