/*
 * Dagger factory for the GroupMembership that FeatureModule.safeWifiFlag computes from a
 * ValueLookup. get() pulls a lookup from dependencyProvider and passes it to the static
 * provideSafeWifiFlag. That method calls the module and rejects null.
 */
package com.peltara.account.injection;

import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSafeWifiFlagFactory implements Factory<GroupMembership> {
    private final Provider<ValueLookup> dependencyProvider;
    private final FeatureModule module;

    public ProvideSafeWifiFlagFactory(FeatureModule featureModule, Provider<ValueLookup> provider) {
        this.module = featureModule;
        this.dependencyProvider = provider;
    }

    public static ProvideSafeWifiFlagFactory create(FeatureModule featureModule, Provider<ValueLookup> provider) {
        return new ProvideSafeWifiFlagFactory(featureModule, provider);
    }

    public static GroupMembership provideSafeWifiFlag(FeatureModule featureModule, ValueLookup valueLookup) {
        // A null from safeWifiFlag() raises a NullPointerException with this message rather than
        // being injected.
        return Preconditions.checkNotNull(featureModule.safeWifiFlag(valueLookup), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // A fresh provider lookup and a fresh module call happen on every get(). Nothing is cached
        // here.
        return provideSafeWifiFlag(this.module, this.dependencyProvider.get());
    }
}
