/*
 * Implements dagger's Factory for AccountSettingsMapProvider. It holds one Provider per
 * constructor argument, and each get() calls every Provider and passes the six results straight to
 * the constructor. Nothing is cached here, so each get() builds a new AccountSettingsMapProvider,
 * and whether one instance is shared is up to whoever calls get().
 */
package com.peltara.account.features;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AccountSettingsMapProviderFactory implements Factory<AccountSettingsMapProvider> {
  private final Provider<AccountPreferencesStore> accountManagerProvider;

  private final Provider<AccountSettingsProvider> settingsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  // The three GroupMembership providers have the same type, so only their position tells them
  // apart. Their order must match the constructor's proPlusFlag, proPlusTrialFlag and
  // proPlusDiscountFlag parameters, or resolvePlanName would read the wrong memberships without
  // any compile error.
  private final Provider<GroupMembership> proPlusFlagProvider;

  private final Provider<GroupMembership> proPlusTrialFlagProvider;

  private final Provider<GroupMembership> proPlusDiscountFlagProvider;

  public AccountSettingsMapProviderFactory(Provider<AccountPreferencesStore> accountManagerProvider,
      Provider<AccountSettingsProvider> settingsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<GroupMembership> proPlusFlagProvider,
      Provider<GroupMembership> proPlusTrialFlagProvider,
      Provider<GroupMembership> proPlusDiscountFlagProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.proPlusFlagProvider = proPlusFlagProvider;
    this.proPlusTrialFlagProvider = proPlusTrialFlagProvider;
    this.proPlusDiscountFlagProvider = proPlusDiscountFlagProvider;
  }

  @Override
  public AccountSettingsMapProvider get() {
    // Each call resolves all six Providers again, in parameter order, before constructing.
    return new AccountSettingsMapProvider(accountManagerProvider.get(), settingsProvider.get(), preferencesProvider.get(), proPlusFlagProvider.get(), proPlusTrialFlagProvider.get(), proPlusDiscountFlagProvider.get());
  }

  public static AccountSettingsMapProviderFactory create(
      Provider<AccountPreferencesStore> accountManagerProvider,
      Provider<AccountSettingsProvider> settingsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<GroupMembership> proPlusFlagProvider,
      Provider<GroupMembership> proPlusTrialFlagProvider,
      Provider<GroupMembership> proPlusDiscountFlagProvider) {
    // Static entry point that does the same as the constructor.
    return new AccountSettingsMapProviderFactory(accountManagerProvider, settingsProvider, preferencesProvider, proPlusFlagProvider, proPlusTrialFlagProvider, proPlusDiscountFlagProvider);
  }
}
