/*
 * Exposes the SyncSettings returned by MetronMessageConfigs.deviceFeaturesUsageConfig as an
 * injectable binding, asking the stored component again on every get() and throwing
 * NullPointerException if it returns null.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigQuinaryFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs component;

  public ConfigQuinaryFactory(MetronMessageConfigs component) {
    this.component = component;
  }

  @Override
  public SyncSettings get() {
    return provideHostname(component);
  }

  public static ConfigQuinaryFactory create(MetronMessageConfigs component) {
    return new ConfigQuinaryFactory(component);
  }

  /**
   * The result is always whatever deviceFeaturesUsageConfig returns; nothing else is consulted.
   */
  public static SyncSettings provideHostname(MetronMessageConfigs instance) {
    return Preconditions.checkNotNull(instance.deviceFeaturesUsageConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
