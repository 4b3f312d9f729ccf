package com.peltara.app.core.injection;

import android.app.Application;

import com.peltara.pendingqueue.QueueTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that yields a QueueTrigger for the Application from its provider by calling
 * ServiceModule.createService.
 */
public final class ServiceModuleFactory implements Factory<QueueTrigger> {
    private final ServiceModule module;
    private final Provider<Application> applicationProvider;

    public ServiceModuleFactory(ServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public QueueTrigger get() {
        // Each call reaches createService, which builds a new QueueTrigger, so repeated get()
        // calls give distinct triggers.
        return provideService(module, applicationProvider.get());
    }

    public static ServiceModuleFactory create(ServiceModule module, Provider<Application> applicationProvider) {
        return new ServiceModuleFactory(module, applicationProvider);
    }

    public static QueueTrigger provideService(ServiceModule instance, Application application) {
        // With the ServiceModule shown, createService returns a new object, so this null check
        // fails only if that method is overridden to return null.
        return Preconditions.checkNotNull(instance.createService(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
