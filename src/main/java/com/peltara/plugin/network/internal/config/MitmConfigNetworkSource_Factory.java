/*
 * Builds MitmConfigNetworkSource instances for dagger. Each get() call draws the component
 * settings, the probing timing config and the MitmConfigProvider from three providers and passes
 * them in constructor order.
 */
package com.peltara.plugin.network.internal.config;

import com.peltara.components.ComponentSettings;
import com.peltara.networksecurity.factory.ProbingTimingConfig;

public final class MitmConfigNetworkSource_Factory implements dagger.internal.Factory<MitmConfigNetworkSource> {
  private final javax.inject.Provider<ComponentSettings> componentSettingsProvider;

  private final javax.inject.Provider<ProbingTimingConfig> settingsProvider;

  /**
   * Supplies the MitmConfigProvider that the built source queries for its current config.
   */
  private final javax.inject.Provider<MitmConfigProvider> mitmConfigProvider;

  public MitmConfigNetworkSource_Factory(
      javax.inject.Provider<ComponentSettings> componentSettingsProvider,
      javax.inject.Provider<ProbingTimingConfig> settingsProvider,
      javax.inject.Provider<MitmConfigProvider> mitmConfigProvider) {
    this.componentSettingsProvider = componentSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.mitmConfigProvider = mitmConfigProvider;
  }

  @Override
  public MitmConfigNetworkSource get() {
    // Each call builds a new source with its own empty listener set.
    return new MitmConfigNetworkSource(componentSettingsProvider.get(), settingsProvider.get(), mitmConfigProvider.get());  }

  public static MitmConfigNetworkSource_Factory create(
      javax.inject.Provider<ComponentSettings> componentSettingsProvider,
      javax.inject.Provider<ProbingTimingConfig> settingsProvider,
      javax.inject.Provider<MitmConfigProvider> mitmConfigProvider) {
    return new MitmConfigNetworkSource_Factory(componentSettingsProvider, settingsProvider, mitmConfigProvider);
  }
}
