/*
 * Supplies Android's ActivityManager through Dagger: get() resolves the Application from its
 * provider and passes it, with the stored SystemServicesModule, to the static
 * provideActivityManager, which fails rather than return null. Each get() looks the service up
 * again instead of caching it.
 */
package com.peltara.t.system;

import android.app.ActivityManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityManagerFactory implements Factory<ActivityManager> {
    private final SystemServicesModule module;
    private final Provider<Application> applicationProvider;

    public ActivityManagerFactory(SystemServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ActivityManager get() {
        return provideActivityManager(module, applicationProvider.get());
    }

    public static ActivityManagerFactory create(SystemServicesModule module, Provider<Application> applicationProvider) {
        return new ActivityManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to Preconditions.a with the non-null provider message before being returned.
     */
    public static ActivityManager provideActivityManager(SystemServicesModule instance, Application application) {
        // The module casts the Application's ACTIVITY_SERVICE system service.
        ActivityManager manager = instance.provideActivityManager(application);
        // A null manager raises NullPointerException with this message.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
