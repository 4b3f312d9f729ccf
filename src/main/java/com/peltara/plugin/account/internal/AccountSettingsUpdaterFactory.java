/*
 * Dagger Factory that exposes an AccountSettingsSyncer as a FeatureCache through
 * AccountModule.provideFeaturesUpdater, asking updaterProvider again on each get().
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsUpdaterFactory implements Factory<FeatureCache> {
  private final AccountModule module;

  private final Provider<AccountSettingsSyncer> updaterProvider;

  public AccountSettingsUpdaterFactory(AccountModule module,
      Provider<AccountSettingsSyncer> updaterProvider) {
    this.module = module;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public FeatureCache get() {
    return provideFeaturesUpdater(module, updaterProvider.get());
  }

  public static AccountSettingsUpdaterFactory create(AccountModule module,
      Provider<AccountSettingsSyncer> updaterProvider) {
    return new AccountSettingsUpdaterFactory(module, updaterProvider);
  }

  public static FeatureCache provideFeaturesUpdater(AccountModule module,
      AccountSettingsSyncer updater) {
    // The module returns the syncer unchanged, so this check fails only when updaterProvider
    // supplied null; it then throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFeaturesUpdater(updater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
