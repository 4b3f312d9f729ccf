/*
 * Dagger factory that obtains the scheduler's SharedPreferences for the Application its provider
 * supplies, through SchedulerModule.providePreferences.
 */
package com.peltara.app.core.scheduler;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final SchedulerModule module;
    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(SchedulerModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Calls the module on each get(); Android returns the same SharedPreferences object for
        // the same file name within a process, so repeated calls share state.
        return provideSharedPreferences(module, applicationProvider.get());
    }

    public static SharedPreferencesFactory create(SchedulerModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(SchedulerModule instance, Application application) {
        // A null from the module raises a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.providePreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
