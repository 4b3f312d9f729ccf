/*
 * Exposes the SyncSettings returned by MetronMessageConfigs.deviceCheckinConfig as an injectable
 * binding, asking the stored component again on every get() and throwing NullPointerException if
 * it returns null.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigQuaternaryFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs component;

  public ConfigQuaternaryFactory(MetronMessageConfigs component) {
    this.component = component;
  }

  @Override
  public SyncSettings get() {
    return provideRetryPolicy(component);
  }

  public static ConfigQuaternaryFactory create(MetronMessageConfigs component) {
    return new ConfigQuaternaryFactory(component);
  }

  /**
   * The result is always whatever deviceCheckinConfig returns; nothing else is consulted.
   */
  public static SyncSettings provideRetryPolicy(MetronMessageConfigs instance) {
    return Preconditions.checkNotNull(instance.deviceCheckinConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
