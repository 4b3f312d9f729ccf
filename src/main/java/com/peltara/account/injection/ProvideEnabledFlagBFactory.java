/*
 * Dagger factory for the GroupMembership from FeatureModule.enabledFlagB(). Nothing is cached, so
 * each get() calls the module again via provideEnabledFlagB.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEnabledFlagBFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideEnabledFlagBFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideEnabledFlagBFactory create(FeatureModule featureModule) {
        return new ProvideEnabledFlagBFactory(featureModule);
    }

    public static GroupMembership provideEnabledFlagB(FeatureModule featureModule) {
        // A null module result turns into a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(featureModule.enabledFlagB(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideEnabledFlagB(this.module);
    }
}
