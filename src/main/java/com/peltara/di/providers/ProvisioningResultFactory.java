/*
 * Supplies a ProvisioningAnnouncer under the ApplicationOnCreateListener type, using the module's
 * asProvisioningAnnouncerListener. get takes the announcer from its provider and returns it
 * through the static provideProvisioningResult.
 */
package com.peltara.di.providers;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningAnnouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ProvisioningStateFactory also produces an ApplicationOnCreateListener, but from a
 * ReacceptTermsTrigger, so the two factories supply different objects under one type.
 */
public final class ProvisioningResultFactory implements Factory<ApplicationOnCreateListener> {
    private final ProvidersModule module;
    private final Provider<ProvisioningAnnouncer> provider;

    public ProvisioningResultFactory(ProvidersModule providersModule, Provider<ProvisioningAnnouncer> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static ProvisioningResultFactory create(ProvidersModule providersModule, Provider<ProvisioningAnnouncer> provider) {
        return new ProvisioningResultFactory(providersModule, provider);
    }

    /**
     * The announcer passed in is the return value. A null announcer throws NullPointerException
     * after the module call.
     */
    public static ApplicationOnCreateListener provideProvisioningResult(ProvidersModule providersModule, ProvisioningAnnouncer provisioningAnnouncer) {
        providersModule.asProvisioningAnnouncerListener(provisioningAnnouncer);
        Preconditions.checkNotNull(provisioningAnnouncer, "Cannot return null from a non-@Nullable @Provides method");
        return provisioningAnnouncer;
    }

    @Override
    public ApplicationOnCreateListener get() {
        return provideProvisioningResult(this.module, this.provider.get());
    }
}
