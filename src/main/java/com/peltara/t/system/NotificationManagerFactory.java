/*
 * Provides NotificationManager instances for injection: the constructor or create() stores the
 * module and an Application provider. Each get() performs a fresh lookup through the static
 * provideNotificationManager, which refuses to return null.
 */
package com.peltara.t.system;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
    private final SystemServicesModule module;
    private final Provider<Application> applicationProvider;

    public NotificationManagerFactory(SystemServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NotificationManager get() {
        // The Application is resolved at call time, not when the factory is built.
        return provideNotificationManager(module, applicationProvider.get());
    }

    public static NotificationManagerFactory create(SystemServicesModule module, Provider<Application> applicationProvider) {
        return new NotificationManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to Preconditions.a with the non-null provider message before being returned.
     */
    public static NotificationManager provideNotificationManager(SystemServicesModule instance, Application application) {
        // The module fetches NOTIFICATION_SERVICE from the Application and casts it.
        NotificationManager manager = instance.provideNotificationManager(application);
        // A null lookup ends in a NullPointerException with this message.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
