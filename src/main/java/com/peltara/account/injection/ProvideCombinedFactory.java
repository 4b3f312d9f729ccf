/*
 * Dagger factory that merges two GroupMembership values through FeatureModule.combineWith. Each
 * get() resolves firstProvider and then secondProvider, and passes both to the static
 * provideCombined. provideCombined throws a NullPointerException rather than returning null.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCombinedFactory implements Factory<GroupMembership> {
    private final Provider<GroupMembership> firstProvider;
    private final FeatureModule module;
    private final Provider<GroupMembership> secondProvider;

    public ProvideCombinedFactory(FeatureModule featureModule, Provider<GroupMembership> firstProvider, Provider<GroupMembership> secondProvider) {
        this.module = featureModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProvideCombinedFactory create(FeatureModule featureModule, Provider<GroupMembership> firstProvider, Provider<GroupMembership> secondProvider) {
        return new ProvideCombinedFactory(featureModule, firstProvider, secondProvider);
    }

    public static GroupMembership provideCombined(FeatureModule featureModule, GroupMembership first, GroupMembership second) {
        return Preconditions.checkNotNull(featureModule.combineWith(first, second), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // The argument order puts firstProvider's value in combineWith's first slot. Swapping the
        // two provider.get() calls changes which membership combineWith receives first.
        return provideCombined(this.module, this.firstProvider.get(), this.secondProvider.get());
    }
}
