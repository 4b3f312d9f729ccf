/*
 * Dagger factory for a GroupMembership that negates another injected membership, using
 * ActivationModule.invertedCopy. Apart from the module method called, it matches
 * InvertedFlagFactory.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NegatedFlagFactory implements Factory<GroupMembership> {
    private final ActivationModule activationModule;
    private final Provider<GroupMembership> membership;

    public NegatedFlagFactory(ActivationModule activationModule, Provider<GroupMembership> membership) {
        this.activationModule = activationModule;
        this.membership = membership;
    }

    public static NegatedFlagFactory create(ActivationModule activationModule, Provider<GroupMembership> membership) {
        return new NegatedFlagFactory(activationModule, membership);
    }

    public static GroupMembership provideNegatedFlag(ActivationModule activationModule, GroupMembership membership) {
        // invertedCopy maps each value to its negation and then drops repeats. For example, a
        // source emitting true, true, false yields false, true.
        return Preconditions.checkNotNull(activationModule.invertedCopy(membership), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // The source membership is fetched from its provider on each call, and a new wrapper is
        // returned every time.
        return provideNegatedFlag(this.activationModule, this.membership.get());
    }
}
