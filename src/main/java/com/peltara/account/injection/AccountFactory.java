/*
 * Supplies an AccountTypeMapper for injection by passing the AccountTypeResolver from the held
 * provider through FeatureModule.toAccount. The static create and provideAccount methods let
 * callers build the factory, or compute the value without one.
 */
package com.peltara.account.injection;

import com.peltara.plugin.account.internal.entitlement.AccountTypeMapper;
import com.peltara.plugin.ui.attsb.account.AccountTypeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFactory implements Factory<AccountTypeMapper> {
  private final FeatureModule module;

  private final Provider<AccountTypeResolver> accountProvider;

  public AccountFactory(
      FeatureModule module,
      Provider<AccountTypeResolver> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public AccountTypeMapper get() {
    // The provider is asked again on every call, and nothing is cached in this class.
    return provideAccount(module, accountProvider.get());
  }

  public static AccountFactory create(
      FeatureModule module,
      Provider<AccountTypeResolver> accountProvider) {
    return new AccountFactory(module, accountProvider);
  }

  public static AccountTypeMapper provideAccount(
      FeatureModule instance,
      AccountTypeResolver accountProvider) {
    // toAccount returns its argument unchanged, so dropping its result here still hands back the
    // same resolver. checkNotNull then throws NullPointerException with the message below if that
    // resolver is null.
    instance.toAccount(accountProvider);
    Preconditions.checkNotNull(accountProvider, "Cannot return null from a non-@Nullable @Provides method");
    return accountProvider;
  }
}
