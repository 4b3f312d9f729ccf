/*
 * Dagger factory for the GroupMembership from FeatureModule.disabledFlagC(). No result is cached,
 * so each get() asks the module again through the static provideDisabledFlagC.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDisabledFlagCFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideDisabledFlagCFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideDisabledFlagCFactory create(FeatureModule featureModule) {
        return new ProvideDisabledFlagCFactory(featureModule);
    }

    public static GroupMembership provideDisabledFlagC(FeatureModule featureModule) {
        // checkNotNull returns the module's value unchanged when it is non-null. A null result
        // throws with the given message.
        return Preconditions.checkNotNull(featureModule.disabledFlagC(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideDisabledFlagC(this.module);
    }
}
