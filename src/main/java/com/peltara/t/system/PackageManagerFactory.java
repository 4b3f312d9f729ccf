package com.peltara.t.system;

import android.app.Application;
import android.content.pm.PackageManager;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

public final class PackageManagerFactory implements e_2<PackageManager> {
    private final SystemServicesModule module;
    private final a_2<Application> applicationProvider;

    public PackageManagerFactory(SystemServicesModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PackageManager get() {
       return providePackageManager(module, applicationProvider.get());
    }

    public static PackageManagerFactory create(SystemServicesModule module, a_2<Application> applicationProvider) {
        return new PackageManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to i_2.a with the non-null provider message before being returned.
     */
    public static PackageManager providePackageManager(SystemServicesModule instance, Application application) {
        PackageManager manager = instance.providePackageManager(application);
        i_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
