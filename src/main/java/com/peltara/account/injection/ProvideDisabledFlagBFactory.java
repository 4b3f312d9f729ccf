/*
 * Dagger factory for the GroupMembership returned by FeatureModule.disabledFlagB(). It holds only
 * the module and caches nothing, so every get() calls the module method again.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDisabledFlagBFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideDisabledFlagBFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideDisabledFlagBFactory create(FeatureModule featureModule) {
        return new ProvideDisabledFlagBFactory(featureModule);
    }

    public static GroupMembership provideDisabledFlagB(FeatureModule featureModule) {
        // A null from disabledFlagB() becomes a NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(featureModule.disabledFlagB(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideDisabledFlagB(this.module);
    }
}
