package com.peltara.di.providers;

import com.peltara.pcp.event.RegistrationSettings;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RegistrationSettings. The module builds the result from the injected
 * GroupMembership.
 */
public final class RegistrationSettingsFactory implements Factory<RegistrationSettings> {
    private final ProvidersModule module;
    private final Provider<GroupMembership> provider;

    public RegistrationSettingsFactory(ProvidersModule providersModule, Provider<GroupMembership> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static RegistrationSettingsFactory create(ProvidersModule providersModule, Provider<GroupMembership> provider) {
        return new RegistrationSettingsFactory(providersModule, provider);
    }

    public static RegistrationSettings provideRegistrationSettings(ProvidersModule providersModule, GroupMembership groupMembership) {
        RegistrationSettings registrationSettings = providersModule.createRegistrationSettings(groupMembership);
        // If the module yields null, this throws NullPointerException, so consumers never receive
        // a null RegistrationSettings.
        Preconditions.checkNotNull(registrationSettings, "Cannot return null from a non-@Nullable @Provides method");
        return registrationSettings;
    }

    /**
     * Every call asks the provider for a GroupMembership and runs the module again. Nothing is
     * stored here.
     */
    @Override
    public RegistrationSettings get() {
        return provideRegistrationSettings(this.module, this.provider.get());
    }
}
