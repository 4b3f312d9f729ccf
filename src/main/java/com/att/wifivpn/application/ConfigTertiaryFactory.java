/*
 * Exposes the SyncSettings returned by MetronMessageConfigs.clientConfig as an injectable binding,
 * reading it from the stored component on every get() and rejecting a null value with
 * NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigTertiaryFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs component;

  public ConfigTertiaryFactory(MetronMessageConfigs component) {
    this.component = component;
  }

  @Override
  public SyncSettings get() {
    return provideTimeout(component);
  }

  public static ConfigTertiaryFactory create(MetronMessageConfigs component) {
    return new ConfigTertiaryFactory(component);
  }

  /**
   * The result is always whatever clientConfig returns; no settings are cached here.
   */
  public static SyncSettings provideTimeout(MetronMessageConfigs instance) {
    return Preconditions.checkNotNull(instance.clientConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
