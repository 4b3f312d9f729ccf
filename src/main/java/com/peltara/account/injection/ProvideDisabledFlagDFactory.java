/*
 * Dagger factory for the GroupMembership produced by FeatureModule.disabledFlagD(). The static
 * provideDisabledFlagD does the work, and get() forwards the held module to it on every call.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDisabledFlagDFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideDisabledFlagDFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideDisabledFlagDFactory create(FeatureModule featureModule) {
        return new ProvideDisabledFlagDFactory(featureModule);
    }

    public static GroupMembership provideDisabledFlagD(FeatureModule featureModule) {
        // If disabledFlagD() returns null, this line throws a NullPointerException carrying the
        // message and returns nothing.
        return Preconditions.checkNotNull(featureModule.disabledFlagD(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideDisabledFlagD(this.module);
    }
}
