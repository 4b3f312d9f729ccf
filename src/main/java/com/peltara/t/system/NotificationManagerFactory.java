package com.peltara.t.system;

import android.app.Application;
import android.app.NotificationManager;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

public final class NotificationManagerFactory implements e_2<NotificationManager> {
    private final SystemServicesModule module;
    private final a_2<Application> applicationProvider;

    public NotificationManagerFactory(SystemServicesModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NotificationManager get() {
        return provideNotificationManager(module, applicationProvider.get());
    }

    public static NotificationManagerFactory create(SystemServicesModule module, a_2<Application> applicationProvider) {
        return new NotificationManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to i_2.a with the non-null provider message before being returned.
     */
    public static NotificationManager provideNotificationManager(SystemServicesModule instance, Application application) {
        NotificationManager manager = instance.provideNotificationManager(application);
        i_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
