/*
 * Dagger factory that builds an AccountPreferencesStore from three providers; each get() call
 * constructs a new store from whatever the providers return at that moment.
 */
package com.peltara.plugin.account.internal.accounts;

import android.content.SharedPreferences;

import com.peltara.account.features.FeatureFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferencesStoreFactory implements Factory<AccountPreferencesStore> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SharedPreferences> secondaryPreferencesProvider;
  private final Provider<FeatureFetcher> accountResolverProvider;

  public AccountPreferencesStoreFactory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider,
      Provider<FeatureFetcher> accountResolverProvider) {
    this.preferencesProvider = preferencesProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
    this.accountResolverProvider = accountResolverProvider;
  }

  @Override
  public AccountPreferencesStore get() {
    // Argument order matters: the first preferences provider becomes the account preferences and
    // the second the activation preferences, since both have the SharedPreferences type.
    return new AccountPreferencesStore(
        preferencesProvider.get(),
        secondaryPreferencesProvider.get(),
        accountResolverProvider.get());
  }

  /**
   * Static entry point that forwards the three providers unchanged to the constructor.
   */
  public static AccountPreferencesStoreFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider,
      Provider<FeatureFetcher> accountResolverProvider) {
    return new AccountPreferencesStoreFactory(
        preferencesProvider, secondaryPreferencesProvider, accountResolverProvider);
  }
}
