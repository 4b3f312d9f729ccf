/*
 * Supplies a ProvisioningView built by the module's createProvisioningLauncher, which takes no
 * arguments, so get needs only the stored module.
 */
package com.peltara.di.providers;

import com.peltara.attsb.provisioning.callback.ProvisioningView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceStateFactory implements Factory<ProvisioningView> {
    private final ProvidersModule module;

    public ServiceStateFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static ServiceStateFactory create(ProvidersModule providersModule) {
        return new ServiceStateFactory(providersModule);
    }

    /**
     * Each call asks createProvisioningLauncher again. A null from it throws NullPointerException
     * instead of being injected.
     */
    public static ProvisioningView provideServiceState(ProvidersModule providersModule) {
        ProvisioningView provideServiceState = providersModule.createProvisioningLauncher();
        Preconditions.checkNotNull(provideServiceState, "Cannot return null from a non-@Nullable @Provides method");
        return provideServiceState;
    }

    @Override
    public ProvisioningView get() {
        return provideServiceState(this.module);
    }
}
