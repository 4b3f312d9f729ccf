/*
 * Dagger factory supplying the module's fixed MinMaxRange; it has no providers because the range
 * depends on nothing.
 */
package com.peltara.y0.e0.d.vpn;

import com.peltara.vpn.di.internal.MinMaxRange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnNotificationConfigFactory implements Factory<MinMaxRange> {
  private final VpnModule module;

  public VpnNotificationConfigFactory(VpnModule module) {
    this.module = module;
  }

  @Override
  public MinMaxRange get() {
    return provideNotificationConfig(module);
  }

  public static VpnNotificationConfigFactory create(VpnModule module) {
    return new VpnNotificationConfigFactory(module);
  }

  public static MinMaxRange provideNotificationConfig(VpnModule instance) {
    // A new anonymous range object is built on every call, though its two values never change. A
    // null result would throw NullPointerException.
    MinMaxRange config = instance.createNotificationConfig();
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
