/*
 * Exposes the SyncSettings returned by MetronMessageConfigs.clientErrorLogConfig as an injectable
 * binding, reading it from the stored component on every get() and rejecting a null value with
 * NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigPrimaryFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs component;

  public ConfigPrimaryFactory(MetronMessageConfigs component) {
    this.component = component;
  }

  @Override
  public SyncSettings get() {
    return provideAccessor(component);
  }

  public static ConfigPrimaryFactory create(MetronMessageConfigs component) {
    return new ConfigPrimaryFactory(component);
  }

  /**
   * The component is used only through this one accessor; no settings are cached here.
   */
  public static SyncSettings provideAccessor(MetronMessageConfigs instance) {
    return Preconditions.checkNotNull(instance.clientErrorLogConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
