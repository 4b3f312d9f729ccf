package com.peltara.t.system;

import android.app.Application;
import android.app.KeyguardManager;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

public final class KeyguardManagerFactory implements e_2<KeyguardManager> {
    private final SystemServicesModule module;
    private final a_2<Application> applicationProvider;

    public KeyguardManagerFactory(SystemServicesModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public KeyguardManager get() {
        return provideKeyguardManager(module, applicationProvider.get());
    }

    public static KeyguardManagerFactory create(SystemServicesModule module, a_2<Application> applicationProvider) {
        return new KeyguardManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to i_2.a with the non-null provider message before being returned.
     */
    public static KeyguardManager provideKeyguardManager(SystemServicesModule instance, Application application) {
        KeyguardManager manager = instance.provideKeyguardManager(application);
        i_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
