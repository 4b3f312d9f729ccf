package com.peltara.t.system;

import android.app.Application;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerManagerFactory implements Factory<PowerManager> {
    /**
     * Static entry point; the manager goes to Preconditions.a with the non-null message.
     */
    public static PowerManager providePowerManager(SystemServicesModule instance, Application application) {
        PowerManager manager = instance.providePowerManager(application);
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
