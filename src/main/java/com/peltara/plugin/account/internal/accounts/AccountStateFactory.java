/*
 * Supplies the AttributeSource binding for Dagger. get() resolves an AccountSettingsMapProvider,
 * and AccountModule.bindAccountState returns that same object typed as AttributeSource.
 */
package com.peltara.plugin.account.internal.accounts;

import com.peltara.provider.settings.AttributeSource;
import com.peltara.account.features.AccountSettingsMapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountStateFactory implements Factory<AttributeSource> {
    private final Provider<AccountSettingsMapProvider> stateProvider;
    private final AccountModule module;

    public AccountStateFactory(AccountModule accountModule, Provider<AccountSettingsMapProvider> provider) {
        this.module = accountModule;
        this.stateProvider = provider;
    }

    @Override
    public AttributeSource get() {
        // The provider is queried on each call, so whether instances are shared follows that
        // provider.
        return provideAccountState(this.module, this.stateProvider.get());
    }

    public static AccountStateFactory create(AccountModule accountModule, Provider<AccountSettingsMapProvider> provider) {
        return new AccountStateFactory(accountModule, provider);
    }

    public static AttributeSource provideAccountState(AccountModule accountModule, AccountSettingsMapProvider accountSettingsMapProvider) {
        AttributeSource k = accountModule.bindAccountState(accountSettingsMapProvider);
        // A null from the module throws a NullPointerException carrying this message instead of
        // being injected.
        Preconditions.checkNotNull(k, "Cannot return null from a non-@Nullable @Provides method");
        return k;
    }
}
