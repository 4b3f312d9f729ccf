/*
 * Builds a new ForcedUpdateNotifier on each get() from four providers. All four are resolved
 * immediately and passed in the constructor's order: analytics, config provider, preferences,
 * component settings.
 */
package com.peltara.forcedupdate.internal;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForcedUpdateNotifierFactory implements Factory<ForcedUpdateNotifier> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the flag source whose false emissions trigger the notifier's version comparison.
   */
  private final Provider<ForcedUpdateConfigProvider> configProvider;

  /**
   * The notifier reads and clears forced_update_app_version in whichever SharedPreferences this
   * provider supplies.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ComponentSettings> appVersionProvider;

  public ForcedUpdateNotifierFactory(Provider<Analytics> analyticsProvider,
      Provider<ForcedUpdateConfigProvider> configProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ComponentSettings> appVersionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static ForcedUpdateNotifierFactory create(Provider<Analytics> analyticsProvider,
      Provider<ForcedUpdateConfigProvider> configProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ComponentSettings> appVersionProvider) {
    return new ForcedUpdateNotifierFactory(analyticsProvider, configProvider, preferencesProvider, appVersionProvider);
  }

  @Override
  public ForcedUpdateNotifier get() {
    // Nothing is cached, so each call yields a separate notifier whose onCreate opens its own
    // subscription.
    return new ForcedUpdateNotifier(analyticsProvider.get(), configProvider.get(), preferencesProvider.get(), appVersionProvider.get());
  }
}
