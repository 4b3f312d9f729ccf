package com.peltara.plugin.network.internal.config;

import com.peltara.components.ComponentSettings;
import com.peltara.networksecurity.factory.ProbingTimingConfig;

/**
 * Builds a new MitmConfigNetworkSource on every get(), reading each provider at that moment. The
 * argument order is component settings, timing settings, then config provider.
 */
public final class MitmConfigNetworkSource_Factory implements d.c.e_2<MitmConfigNetworkSource> {
  private final g.a.a_2<ComponentSettings> componentSettingsProvider;

  private final g.a.a_2<ProbingTimingConfig> settingsProvider;

  private final g.a.a_2<MitmConfigProvider> mitmConfigProvider;

  public MitmConfigNetworkSource_Factory(
      g.a.a_2<ComponentSettings> componentSettingsProvider,
      g.a.a_2<ProbingTimingConfig> settingsProvider,
      g.a.a_2<MitmConfigProvider> mitmConfigProvider) {
    this.componentSettingsProvider = componentSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.mitmConfigProvider = mitmConfigProvider;
  }

  @Override
  public MitmConfigNetworkSource get() {
    return new MitmConfigNetworkSource(componentSettingsProvider.get(), settingsProvider.get(), mitmConfigProvider.get());  }

  /**
   * Takes the same three providers in the same order as the constructor.
   */
  public static MitmConfigNetworkSource_Factory create(
      g.a.a_2<ComponentSettings> componentSettingsProvider,
      g.a.a_2<ProbingTimingConfig> settingsProvider,
      g.a.a_2<MitmConfigProvider> mitmConfigProvider) {
    return new MitmConfigNetworkSource_Factory(componentSettingsProvider, settingsProvider, mitmConfigProvider);
  }
}
