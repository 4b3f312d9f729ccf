/*
 * Exposes CompositeFlag under the GroupMembership type by passing the provider's instance through
 * ActivationModule.asCompositeFlag. Consumers that ask for a plain GroupMembership then receive
 * the combined protection, initial-scan and activation flag.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationBinding implements Factory<GroupMembership> {
    private final ActivationModule activationModule;
    private final Provider<CompositeFlag> compositeFlag;

    public ActivationBinding(ActivationModule activationModule, Provider<CompositeFlag> compositeFlag) {
        this.activationModule = activationModule;
        this.compositeFlag = compositeFlag;
    }

    public static ActivationBinding create(ActivationModule activationModule, Provider<CompositeFlag> compositeFlag) {
        return new ActivationBinding(activationModule, compositeFlag);
    }

    public static GroupMembership provideCompositeFlag(ActivationModule activationModule, CompositeFlag compositeFlag) {
        // asCompositeFlag returns its argument unchanged, so the returned membership is the very
        // CompositeFlag object the provider produced.
        return Preconditions.checkNotNull(activationModule.asCompositeFlag(compositeFlag), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        return provideCompositeFlag(this.activationModule, this.compositeFlag.get());
    }
}
