/*
 * Dagger Factory that exposes an AccountStateTracker as an ApplicationOnCreateListener through
 * AccountModule.provideAccountStore. The tracker comes from accountSettingsStoreProvider, which is
 * asked again on each get().
 */
package com.peltara.plugin.account.internal;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStoreFactory implements Factory<ApplicationOnCreateListener> {
  private final AccountModule module;

  private final Provider<AccountStateTracker> accountSettingsStoreProvider;

  public AccountStoreFactory(AccountModule module,
      Provider<AccountStateTracker> accountSettingsStoreProvider) {
    this.module = module;
    this.accountSettingsStoreProvider = accountSettingsStoreProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideAccountStore(module, accountSettingsStoreProvider.get());
  }

  public static AccountStoreFactory create(AccountModule module,
      Provider<AccountStateTracker> accountSettingsStoreProvider) {
    return new AccountStoreFactory(module, accountSettingsStoreProvider);
  }

  public static ApplicationOnCreateListener provideAccountStore(AccountModule module,
      AccountStateTracker accountStateTracker) {
    // The module returns the tracker unchanged, so this check fails only when the provider
    // supplied null; it then throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAccountStore(accountStateTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
