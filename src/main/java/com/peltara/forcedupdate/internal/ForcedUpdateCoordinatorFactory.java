/*
 * Builds a ForcedUpdateCoordinator from five providers. Four are resolved eagerly on each get(),
 * while settings are wrapped with DoubleCheck.lazy so they are created only when the coordinator
 * first asks for them. No instance is cached here, so every get() constructs a new coordinator.
 */
package com.peltara.forcedupdate.internal;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.components.ComponentSettings;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateConfigParser;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForcedUpdateCoordinatorFactory implements Factory<ForcedUpdateCoordinator> {
  private final Provider<ComponentSettings> appVersionProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ForcedUpdateConfigParser> configProvider;

  /**
   * Kept as a Provider rather than resolved in get(), because the coordinator receives a Lazy
   * built from it.
   */
  private final Provider<ForcedUpdateSettings> settingsProvider;

  private final Provider<AccountSettingsProvider> platformProvider;

  public ForcedUpdateCoordinatorFactory(Provider<ComponentSettings> appVersionProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ForcedUpdateConfigParser> configProvider,
      Provider<ForcedUpdateSettings> settingsProvider,
      Provider<AccountSettingsProvider> platformProvider) {
    this.appVersionProvider = appVersionProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.platformProvider = platformProvider;
  }

  public static ForcedUpdateCoordinatorFactory create(
      Provider<ComponentSettings> appVersionProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ForcedUpdateConfigParser> configProvider,
      Provider<ForcedUpdateSettings> settingsProvider,
      Provider<AccountSettingsProvider> platformProvider) {
    return new ForcedUpdateCoordinatorFactory(appVersionProvider, preferencesProvider, configProvider, settingsProvider, platformProvider);
  }

  @Override
  public ForcedUpdateCoordinator get() {
    // Arguments follow the coordinator constructor's order: ComponentSettings, preferences,
    // parser, lazy settings, account settings. The Lazy resolves settingsProvider on its first
    // get() and then returns that same object for this coordinator.
    return new ForcedUpdateCoordinator(appVersionProvider.get(), preferencesProvider.get(), configProvider.get(), DoubleCheck.lazy(settingsProvider), platformProvider.get());
  }
}
