/*
 * Supplies a ReacceptTermsTrigger under the ApplicationOnCreateListener type via the module's
 * asReacceptTermsListener. get takes the trigger from its provider and returns it through
 * provideProvisioningState.
 */
package com.peltara.di.providers;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.ReacceptTermsTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvisioningStateFactory implements Factory<ApplicationOnCreateListener> {
    private final ProvidersModule module;
    private final Provider<ReacceptTermsTrigger> provider;

    public ProvisioningStateFactory(ProvidersModule providersModule, Provider<ReacceptTermsTrigger> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static ProvisioningStateFactory create(ProvidersModule providersModule, Provider<ReacceptTermsTrigger> provider) {
        return new ProvisioningStateFactory(providersModule, provider);
    }

    public static ApplicationOnCreateListener provideProvisioningState(ProvidersModule providersModule, ReacceptTermsTrigger reacceptTermsTrigger) {
        providersModule.asReacceptTermsListener(reacceptTermsTrigger);
        Preconditions.checkNotNull(reacceptTermsTrigger, "Cannot return null from a non-@Nullable @Provides method");
        return reacceptTermsTrigger;
    }

    @Override
    public ApplicationOnCreateListener get() {
        // Each call asks the provider anew, so whether listeners share one trigger depends on that
        // provider.
        return provideProvisioningState(this.module, this.provider.get());
    }
}
