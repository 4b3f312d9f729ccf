/*
 * Supplies SyncSettings from MetronMessageConfigs.serverCommunicationHealthStatusConfig(). The
 * factory holds only that config object, and get() delegates to the static method, so the config
 * is queried again on each call.
 */
package com.att.wifivpn.application;

import com.peltara.metron.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceStatusFactory implements Factory<SyncSettings> {
  private final MetronMessageConfigs module;

  public ServiceStatusFactory(MetronMessageConfigs metronMessageConfigs) {
    module = metronMessageConfigs;
  }

  /**
   * A null config throws NullPointerException with the provider message rather than being
   * returned.
   */
  public static SyncSettings provideServiceStatus(MetronMessageConfigs metronMessageConfigs) {
    return Preconditions.checkNotNull(metronMessageConfigs.serverCommunicationHealthStatusConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceStatusFactory create(MetronMessageConfigs metronMessageConfigs) {
    return new ServiceStatusFactory(metronMessageConfigs);
  }

  @Override
  public SyncSettings get() {
    return provideServiceStatus(module);
  }
}
