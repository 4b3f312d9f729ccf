/*
 * Supplies SyncSettings from MetronMessageConfigs.softwareConfig(), not from AppModule. get()
 * delegates to the static method, which calls the config object again each time.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs module;

  public PolicyFactory(MetronMessageConfigs metronMessageConfigs) {
    module = metronMessageConfigs;
  }

  public static PolicyFactory create(MetronMessageConfigs metronMessageConfigs) {
    return new PolicyFactory(metronMessageConfigs);
  }

  /**
   * A null config throws NullPointerException with the provider message rather than being
   * returned.
   */
  public static SyncSettings providePolicy(MetronMessageConfigs metronMessageConfigs) {
    return Preconditions.checkNotNull(metronMessageConfigs.softwareConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncSettings get() {
    return providePolicy(module);
  }
}
