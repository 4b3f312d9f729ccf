package com.peltara.t.system;

import android.app.ActivityManager;
import android.app.Application;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

public final class ActivityManagerFactory implements e_2<ActivityManager> {
    private final SystemServicesModule module;
    private final a_2<Application> applicationProvider;

    public ActivityManagerFactory(SystemServicesModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ActivityManager get() {
        return provideActivityManager(module, applicationProvider.get());
    }

    public static ActivityManagerFactory create(SystemServicesModule module, a_2<Application> applicationProvider) {
        return new ActivityManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to i_2.a with the non-null provider message before being returned.
     */
    public static ActivityManager provideActivityManager(SystemServicesModule instance, Application application) {
        ActivityManager manager = instance.provideActivityManager(application);
        i_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
