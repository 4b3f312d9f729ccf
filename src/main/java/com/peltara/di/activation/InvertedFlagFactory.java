/*
 * Dagger factory for a GroupMembership that is the negation of another injected membership, built
 * through ActivationModule.inverted. The source membership is resolved from its provider on each
 * get().
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvertedFlagFactory implements Factory<GroupMembership> {
    private final ActivationModule activationModule;
    private final Provider<GroupMembership> membership;

    public InvertedFlagFactory(ActivationModule activationModule, Provider<GroupMembership> membership) {
        this.activationModule = activationModule;
        this.membership = membership;
    }

    public static InvertedFlagFactory create(ActivationModule activationModule, Provider<GroupMembership> membership) {
        return new InvertedFlagFactory(activationModule, membership);
    }

    public static GroupMembership provideInvertedFlag(ActivationModule activationModule, GroupMembership membership) {
        // inverted negates each value and drops repeats. For example, a source emitting false,
        // false, true yields true, false. A null result makes checkNotNull throw.
        return Preconditions.checkNotNull(activationModule.inverted(membership), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // A fresh inverted wrapper is created around the provider's current membership on every
        // call.
        return provideInvertedFlag(this.activationModule, this.membership.get());
    }
}
