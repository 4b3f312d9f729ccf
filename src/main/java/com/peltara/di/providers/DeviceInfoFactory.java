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
public final class DeviceInfoFactory implements Factory<RegistrationSettings> {
    private final ProvidersModule module;
    private final Provider<GroupMembership> provider;

    public DeviceInfoFactory(ProvidersModule providersModule, Provider<GroupMembership> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static DeviceInfoFactory create(ProvidersModule providersModule, Provider<GroupMembership> provider) {
        return new DeviceInfoFactory(providersModule, provider);
    }

    public static RegistrationSettings provideDeviceInfo(ProvidersModule providersModule, GroupMembership groupMembership) {
        RegistrationSettings provideDeviceInfo = providersModule.createRegistrationSettings(groupMembership);
        // If the module yields null, this throws NullPointerException, so consumers never receive
        // a null RegistrationSettings.
        Preconditions.checkNotNull(provideDeviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeviceInfo;
    }

    /**
     * Every call asks the provider for a GroupMembership and runs the module again. Nothing is
     * stored here.
     */
    @Override
    public RegistrationSettings get() {
        return provideDeviceInfo(this.module, this.provider.get());
    }
}
