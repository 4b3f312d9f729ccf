/*
 * Dagger Factory for the CapabilityProvider built by SettingsModule.provideFeatureWhitelist, which
 * rejects a null result with a NullPointerException.
 */
package com.peltara.vpn.settings;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhitelistFactory implements Factory<CapabilityProvider> {
  private final SettingsModule module;

  public WhitelistFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public CapabilityProvider get() {
    // Nothing is cached here; each get calls provideFeatureWhitelist again.
    return provideFeatureWhitelist(module);
  }

  public static WhitelistFactory create(SettingsModule module) {
    return new WhitelistFactory(module);
  }

  public static CapabilityProvider provideFeatureWhitelist(SettingsModule instance) {
    return Preconditions.checkNotNull(instance.provideFeatureWhitelist(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
