/*
 * Dagger factory for the GroupMembership that FeatureModule.restfulSettingsFlag derives from a
 * ValueLookup. Each get() resolves the lookup from dependencyProvider, then calls the static
 * provideRestfulSettingsFlag. No result is kept between calls.
 */
package com.peltara.account.injection;

import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRestfulSettingsFlagFactory implements Factory<GroupMembership> {
    private final Provider<ValueLookup> dependencyProvider;
    private final FeatureModule module;

    public ProvideRestfulSettingsFlagFactory(FeatureModule featureModule, Provider<ValueLookup> provider) {
        this.module = featureModule;
        this.dependencyProvider = provider;
    }

    public static ProvideRestfulSettingsFlagFactory create(FeatureModule featureModule, Provider<ValueLookup> provider) {
        return new ProvideRestfulSettingsFlagFactory(featureModule, provider);
    }

    public static GroupMembership provideRestfulSettingsFlag(FeatureModule featureModule, ValueLookup valueLookup) {
        // checkNotNull returns the module's value unchanged when present. A null result fails here
        // with the given message.
        return Preconditions.checkNotNull(featureModule.restfulSettingsFlag(valueLookup), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // The provider runs before the module method on each call. A failure inside
        // dependencyProvider.get() therefore stops the call before restfulSettingsFlag is reached.
        return provideRestfulSettingsFlag(this.module, this.dependencyProvider.get());
    }
}
