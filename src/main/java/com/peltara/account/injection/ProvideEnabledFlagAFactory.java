/*
 * Dagger factory for the GroupMembership returned by FeatureModule.enabledFlagA(). The module is
 * the only state, and every get() invokes enabledFlagA() anew through the static method.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEnabledFlagAFactory implements Factory<GroupMembership> {
    private final FeatureModule module;

    public ProvideEnabledFlagAFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideEnabledFlagAFactory create(FeatureModule featureModule) {
        return new ProvideEnabledFlagAFactory(featureModule);
    }

    public static GroupMembership provideEnabledFlagA(FeatureModule featureModule) {
        // checkNotNull hands back the module's object itself. A null from enabledFlagA() throws
        // with the given message.
        return Preconditions.checkNotNull(featureModule.enabledFlagA(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideEnabledFlagA(this.module);
    }
}
