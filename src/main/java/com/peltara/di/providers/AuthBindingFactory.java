/*
 * Supplies a GroupMembership from the module's createDisabledFlag and needs no provider, so each
 * get call asks the module again.
 */
package com.peltara.di.providers;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthBindingFactory implements Factory<GroupMembership> {
    private final ProvidersModule module;

    public AuthBindingFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static AuthBindingFactory create(ProvidersModule providersModule) {
        return new AuthBindingFactory(providersModule);
    }

    /**
     * A null from createDisabledFlag is not injected; Preconditions rejects it with a
     * NullPointerException.
     */
    public static GroupMembership provideAuthBinding(ProvidersModule providersModule) {
        GroupMembership provideAuthBinding = providersModule.createDisabledFlag();
        Preconditions.checkNotNull(provideAuthBinding, "Cannot return null from a non-@Nullable @Provides method");
        return provideAuthBinding;
    }

    @Override
    public GroupMembership get() {
        return provideAuthBinding(this.module);
    }
}
