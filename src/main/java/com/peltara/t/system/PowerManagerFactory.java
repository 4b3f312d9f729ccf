package com.peltara.t.system;

import android.app.Application;
import android.os.PowerManager;

import d.c.e_2;
import d.c.i_2;

public final class PowerManagerFactory implements e_2<PowerManager> {
    /**
     * Static entry point; the manager goes to i_2.a with the non-null message.
     */
    public static PowerManager providePowerManager(SystemServicesModule instance, Application application) {
        PowerManager manager = instance.providePowerManager(application);
        i_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
