/*
 * Dagger factory building a new ProvisioningStateStore from three providers on each get() call.
 * Each store keeps its own subject and shared stream, so instances from separate get() calls do
 * not share in-memory state; any sharing comes from how the component scopes this factory.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvisioningStateStoreFactory implements Factory<ProvisioningStateStore> {
  private final Provider<AccountSettingsProvider> premiumStateSourceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TransitionStateFailingTaskScheduler> listenerProvider;

  public ProvisioningStateStoreFactory(
      Provider<AccountSettingsProvider> premiumStateSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TransitionStateFailingTaskScheduler> listenerProvider) {
    this.premiumStateSourceProvider = premiumStateSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ProvisioningStateStore get() {
    // Order follows the store constructor: account settings source, preferences, fail task
    // scheduler.
    return new ProvisioningStateStore(premiumStateSourceProvider.get(), preferencesProvider.get(), listenerProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are stored, not called.
   */
  public static ProvisioningStateStoreFactory create(
      Provider<AccountSettingsProvider> premiumStateSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TransitionStateFailingTaskScheduler> listenerProvider) {
    return new ProvisioningStateStoreFactory(premiumStateSourceProvider, preferencesProvider, listenerProvider);
  }
}
