/*
 * Dagger factory for the GroupMembership from FeatureModule.disabledFlagE(). Only the module is
 * stored, and every get() calls disabledFlagE() afresh.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDisabledFlagEFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideDisabledFlagEFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideDisabledFlagEFactory create(FeatureModule featureModule) {
        return new ProvideDisabledFlagEFactory(featureModule);
    }

    public static GroupMembership provideDisabledFlagE(FeatureModule featureModule) {
        // The null check makes a null module result fail here with this message rather than later
        // at the point of use.
        return Preconditions.checkNotNull(featureModule.disabledFlagE(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideDisabledFlagE(this.module);
    }
}
