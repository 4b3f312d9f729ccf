package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDMessageConfigFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs module;

  public ProvideDMessageConfigFactory(MetronMessageConfigs module) {
    this.module = module;
  }

  /**
   * Binds celldataConfig. The config is rebuilt through the builder on every get(), and a null
   * config throws NullPointerException.
   */
  public static SyncSettings provideD(MetronMessageConfigs module) {
    SyncSettings instance = module.celldataConfig();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static ProvideDMessageConfigFactory create(MetronMessageConfigs module) {
    return new ProvideDMessageConfigFactory(module);
  }

  @Override
  public SyncSettings get() {
    return provideD(module);
  }
}
