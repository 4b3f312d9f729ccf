/*
 * Hands out the SyncSettings from MetronMessageConfigs.binaryManifestConfig after checking that it
 * is not null. Each get() calls the module again, which runs a new builder.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBinaryManifestConfigFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs module;

  public ProvideBinaryManifestConfigFactory(MetronMessageConfigs module) {
    this.module = module;
  }

  public static SyncSettings provideBinaryManifestConfig(MetronMessageConfigs module) {
    // binaryManifestConfig sets endpoint, token and verbose but never calls setEnabled.
    SyncSettings instance = module.binaryManifestConfig();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static ProvideBinaryManifestConfigFactory create(MetronMessageConfigs module) {
    return new ProvideBinaryManifestConfigFactory(module);
  }

  @Override
  public SyncSettings get() {
    return provideBinaryManifestConfig(module);
  }
}
