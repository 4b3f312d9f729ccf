/*
 * Turns one GroupMembership into another: get fetches the input from its provider and returns what
 * the module's createInvertedFlag makes of it.
 */
package com.peltara.di.providers;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<GroupMembership> {
    private final ProvidersModule module;
    /**
     * Provides the input GroupMembership, which is the same type this factory produces.
     */
    private final Provider<GroupMembership> provider;

    public RepositoryFactory(ProvidersModule providersModule, Provider<GroupMembership> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static RepositoryFactory create(ProvidersModule providersModule, Provider<GroupMembership> provider) {
        return new RepositoryFactory(providersModule, provider);
    }

    /**
     * The result is the module's value, not the input. A null from createInvertedFlag throws
     * NullPointerException.
     */
    public static GroupMembership provideRepository(ProvidersModule providersModule, GroupMembership groupMembership) {
        GroupMembership provideRepository = providersModule.createInvertedFlag(groupMembership);
        Preconditions.checkNotNull(provideRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideRepository;
    }

    @Override
    public GroupMembership get() {
        return provideRepository(this.module, this.provider.get());
    }
}
