/*
 * Hands out the Application's PackageManager to Dagger. Each get() resolves the Application and
 * routes it through the static providePackageManager, which asks the SystemServicesModule for the
 * manager and throws rather than return null.
 */
package com.peltara.t.system;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackageManagerFactory implements Factory<PackageManager> {
    private final SystemServicesModule module;
    private final Provider<Application> applicationProvider;

    public PackageManagerFactory(SystemServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PackageManager get() {
       return providePackageManager(module, applicationProvider.get());
    }

    public static PackageManagerFactory create(SystemServicesModule module, Provider<Application> applicationProvider) {
        return new PackageManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to Preconditions.a with the non-null provider message before being returned.
     */
    public static PackageManager providePackageManager(SystemServicesModule instance, Application application) {
        // Unlike the other managers here, this one comes from Application.getPackageManager(), not
        // from getSystemService.
        PackageManager manager = instance.providePackageManager(application);
        // A null result raises NullPointerException with the message below.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
