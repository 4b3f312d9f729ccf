/*
 * Supplies the celldata SyncSettings by calling MetronMessageConfigs.celldataConfig on each get(),
 * with the same null check used by every factory here.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCelldataConfigFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs module;

  public ProvideCelldataConfigFactory(MetronMessageConfigs module) {
    this.module = module;
  }

  public static SyncSettings provideCelldataConfig(MetronMessageConfigs module) {
    // celldataConfig sets endpoint, token and verbose and leaves enabled at the default.
    SyncSettings instance = module.celldataConfig();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static ProvideCelldataConfigFactory create(MetronMessageConfigs module) {
    return new ProvideCelldataConfigFactory(module);
  }

  @Override
  public SyncSettings get() {
    return provideCelldataConfig(module);
  }
}
