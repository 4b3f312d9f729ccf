/*
 * Dagger factory for the GroupMembership returned by FeatureModule.disabledFlagF(). get()
 * delegates to the static provideDisabledFlagF on each call, with no caching.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDisabledFlagFFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideDisabledFlagFFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideDisabledFlagFFactory create(FeatureModule featureModule) {
        return new ProvideDisabledFlagFFactory(featureModule);
    }

    public static GroupMembership provideDisabledFlagF(FeatureModule featureModule) {
        // A non-null result passes through checkNotNull as is, while a null one raises a
        // NullPointerException with the message.
        return Preconditions.checkNotNull(featureModule.disabledFlagF(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideDisabledFlagF(this.module);
    }
}
