/*
 * Dagger factory for the GroupMembership from FeatureModule.disabledFlagG(). It keeps just the
 * module, so each get() calls disabledFlagG() again through provideDisabledFlagG.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDisabledFlagGFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideDisabledFlagGFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideDisabledFlagGFactory create(FeatureModule featureModule) {
        return new ProvideDisabledFlagGFactory(featureModule);
    }

    public static GroupMembership provideDisabledFlagG(FeatureModule featureModule) {
        // A null return from the module is rejected here with a NullPointerException and this
        // message.
        return Preconditions.checkNotNull(featureModule.disabledFlagG(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideDisabledFlagG(this.module);
    }
}
