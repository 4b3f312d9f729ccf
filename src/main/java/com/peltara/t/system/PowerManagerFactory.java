/*
 * Supplies PowerManager for injection by looking up the power service on the Application each time
 * get() runs and refusing a null result. The static providePowerManager holds that logic, so it
 * can also be called without a factory.
 */
package com.peltara.t.system;

import android.app.Application;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PowerManagerFactory implements Factory<PowerManager> {
    private final SystemServicesModule module;
    private final Provider<Application> applicationProvider;

    public PowerManagerFactory(SystemServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PowerManager get() {
        return providePowerManager(module, applicationProvider.get());
    }

    public static PowerManagerFactory create(SystemServicesModule module, Provider<Application> applicationProvider) {
        return new PowerManagerFactory(module, applicationProvider);
    }

    /**
     * Static entry point; the manager goes to Preconditions.a with the non-null message.
     */
    public static PowerManager providePowerManager(SystemServicesModule instance, Application application) {
        // The module casts the Application's POWER_SERVICE system service to PowerManager.
        PowerManager manager = instance.providePowerManager(application);
        // A null here becomes a NullPointerException carrying this message.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
