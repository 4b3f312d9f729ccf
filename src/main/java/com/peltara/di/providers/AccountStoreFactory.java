/*
 * Gets the EntitlementCache from the module's createAccountStore, which takes no dependencies, so
 * get needs only the module held since construction.
 */
package com.peltara.di.providers;

import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStoreFactory implements Factory<EntitlementCache> {
    private final ProvidersModule module;

    public AccountStoreFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static AccountStoreFactory create(ProvidersModule providersModule) {
        return new AccountStoreFactory(providersModule);
    }

    /**
     * Returns exactly what createAccountStore built. If that method returns null, Preconditions
     * throws NullPointerException instead of injecting null.
     */
    public static EntitlementCache provideAccountStore(ProvidersModule providersModule) {
        EntitlementCache provideAccountStore = providersModule.createAccountStore();
        Preconditions.checkNotNull(provideAccountStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideAccountStore;
    }

    @Override
    public EntitlementCache get() {
        return provideAccountStore(this.module);
    }
}
