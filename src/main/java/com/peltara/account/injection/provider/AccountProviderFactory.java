/*
 * Dagger factory for AccountProvider. get() pulls an AccountFetcher from its provider and passes
 * it with AccountModule to the static provideAccount, which calls createAccountProvider and
 * rejects null. With the module shown, each get() yields a new PassThroughAccountProvider around
 * whatever fetcher the provider returned.
 */
package com.peltara.account.injection.provider;

import com.peltara.plugin.account.internal.AccountFetcher;
import com.peltara.plugin.account.internal.AccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProviderFactory implements Factory<AccountProvider> {
    /**
     * Despite its name, this field supplies AccountFetcher values, not AccountProvider ones.
     */
    private final Provider<AccountFetcher> accountProvider;
    private final AccountModule module;

    public AccountProviderFactory(AccountModule accountModule, Provider<AccountFetcher> provider) {
        this.module = accountModule;
        this.accountProvider = provider;
    }

    public static AccountProviderFactory create(AccountModule accountModule, Provider<AccountFetcher> provider) {
        return new AccountProviderFactory(accountModule, provider);
    }

    public static AccountProvider provideAccount(AccountModule accountModule, AccountFetcher accountFetcher) {
        return Preconditions.checkNotNull(accountModule.createAccountProvider(accountFetcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountProvider get() {
        return provideAccount(this.module, this.accountProvider.get());
    }
}
