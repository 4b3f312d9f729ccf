/*
 * Exposes the SyncSettings returned by MetronMessageConfigs.cellIdConfig as an injectable binding,
 * reading it from the stored component on every get() and rejecting a null value with
 * NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigSecondaryFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs component;

  public ConfigSecondaryFactory(MetronMessageConfigs component) {
    this.component = component;
  }

  @Override
  public SyncSettings get() {
    return provideEndpoint(component);
  }

  public static ConfigSecondaryFactory create(MetronMessageConfigs component) {
    return new ConfigSecondaryFactory(component);
  }

  /**
   * The result is always whatever cellIdConfig returns; no settings are cached here.
   */
  public static SyncSettings provideEndpoint(MetronMessageConfigs instance) {
    return Preconditions.checkNotNull(instance.cellIdConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
