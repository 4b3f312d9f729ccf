/*
 * Creates AccountSettingsUpdater instances from five providers. The constructor and create only
 * store the providers. get resolves each provider once, in constructor order, and builds a new
 * updater on every call. The first Scheduler provider feeds the updater's io scheduler and the
 * second its main scheduler.
 */
package com.peltara.commands.entitler;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.FeatureCache;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AccountSettingsUpdaterFactory implements Factory<AccountSettingsUpdater> {
  private final Provider<AccountSettingsProvider> storeProvider;

  private final Provider<FeatureCache> repositoryProvider;

  private final Provider<AccountPreferencesStore> clientProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Must supply the scheduler that receives results. Swapping it with ioSchedulerProvider would
   * save on the io scheduler and subscribe on this one.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public AccountSettingsUpdaterFactory(
      Provider<AccountSettingsProvider> storeProvider,
      Provider<FeatureCache> repositoryProvider,
      Provider<AccountPreferencesStore> clientProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  public static AccountSettingsUpdaterFactory create(
      Provider<AccountSettingsProvider> storeProvider,
      Provider<FeatureCache> repositoryProvider,
      Provider<AccountPreferencesStore> clientProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AccountSettingsUpdaterFactory(storeProvider, repositoryProvider, clientProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public AccountSettingsUpdater get() {
    // Argument order must match the updater constructor. The fourth and fifth arguments are both
    // Scheduler, so swapping them would still compile.
    return new AccountSettingsUpdater(storeProvider.get(), repositoryProvider.get(), clientProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }
}
