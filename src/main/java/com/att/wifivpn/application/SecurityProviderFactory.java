/*
 * Dagger Factory producing SyncSettings from MetronMessageConfigs.hardwareConfig() on every get(),
 * with no caching. A null from hardwareConfig() becomes a NullPointerException carrying the shown
 * message instead of a null binding.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityProviderFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs configs;

  public SecurityProviderFactory(MetronMessageConfigs configs) {
    this.configs = configs;
  }

  @Override
  public SyncSettings get() {
    return provideSecurity(configs);
  }

  public static SecurityProviderFactory create(MetronMessageConfigs configs) {
    return new SecurityProviderFactory(configs);
  }

  public static SyncSettings provideSecurity(MetronMessageConfigs instance) {
    return Preconditions.checkNotNull(
        instance.hardwareConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
