/*
 * Supplies the CapabilityProvider from AnalyticsModule.provideTrackingKeys; only the module is
 * held because that method takes no arguments.
 */
package com.peltara.app.core;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTrackingKeysFactory implements Factory<CapabilityProvider> {
  private final AnalyticsModule module;

  public ProvideTrackingKeysFactory(AnalyticsModule module) {
    this.module = module;
  }

  public static ProvideTrackingKeysFactory create(AnalyticsModule module) {
    return new ProvideTrackingKeysFactory(module);
  }

  /**
   * The module returns a new lambda on each call, and each call of that lambda builds its own set
   * holding verbose_tracking.
   */
  public static CapabilityProvider provideTrackingKeys(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideTrackingKeys(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CapabilityProvider get() {
    return provideTrackingKeys(module);
  }
}
