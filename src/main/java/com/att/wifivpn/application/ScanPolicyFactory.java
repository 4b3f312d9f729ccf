/*
 * Supplies SyncSettings from MetronMessageConfigs.networkConnectionStateConfig(). The factory
 * holds only that config object, and get() delegates to the static method, so the config is
 * queried again on each call.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanPolicyFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs module;

  public ScanPolicyFactory(MetronMessageConfigs metronMessageConfigs) {
    module = metronMessageConfigs;
  }

  public static ScanPolicyFactory create(MetronMessageConfigs metronMessageConfigs) {
    return new ScanPolicyFactory(metronMessageConfigs);
  }

  /**
   * A null config throws NullPointerException with the provider message rather than being
   * returned.
   */
  public static SyncSettings provideScanPolicy(MetronMessageConfigs metronMessageConfigs) {
    return Preconditions.checkNotNull(metronMessageConfigs.networkConnectionStateConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncSettings get() {
    return provideScanPolicy(module);
  }
}
