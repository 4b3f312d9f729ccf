/*
 * Supplies the AccountSettingsProvider binding for Dagger. get() takes an AccountPreferencesStore
 * from its provider and hands it to AccountModule.bindAccount, which returns that same store as
 * the provider interface. create and the constructor only store the module and provider, and
 * nothing is resolved until get() runs.
 */
package com.peltara.plugin.account.internal.accounts;

import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountBindingFactory implements Factory<AccountSettingsProvider> {
    private final Provider<AccountPreferencesStore> accountProvider;
    private final AccountModule module;

    public AccountBindingFactory(AccountModule accountModule, Provider<AccountPreferencesStore> provider) {
        this.module = accountModule;
        this.accountProvider = provider;
    }

    @Override
    public AccountSettingsProvider get() {
        // The store provider is asked again on every call, so whether callers share one store
        // depends on that provider.
        return provideAccount(this.module, this.accountProvider.get());
    }

    public static AccountBindingFactory create(AccountModule accountModule, Provider<AccountPreferencesStore> provider) {
        return new AccountBindingFactory(accountModule, provider);
    }

    public static AccountSettingsProvider provideAccount(AccountModule accountModule, AccountPreferencesStore accountPreferencesStore) {
        AccountSettingsProvider k = accountModule.bindAccount(accountPreferencesStore);
        Preconditions.checkNotNull(k, "Cannot return null from a non-@Nullable @Provides method");
        return k;
    }
}
