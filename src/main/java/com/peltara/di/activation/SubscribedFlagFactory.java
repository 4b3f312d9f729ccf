/*
 * Dagger factory whose membership is a constant true from ActivationModule.alwaysEnabled, needing
 * no other dependency.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribedFlagFactory implements Factory<GroupMembership> {
    private final ActivationModule activationModule;

    public SubscribedFlagFactory(ActivationModule activationModule) {
        this.activationModule = activationModule;
    }

    public static SubscribedFlagFactory create(ActivationModule activationModule) {
        return new SubscribedFlagFactory(activationModule);
    }

    public static GroupMembership provideSubscribedFlag(ActivationModule activationModule) {
        // alwaysEnabled wraps a fixed true in InvariantGroup, so this membership does not depend
        // on any account or device state.
        return Preconditions.checkNotNull(activationModule.alwaysEnabled(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideSubscribedFlag(this.activationModule);
    }
}
