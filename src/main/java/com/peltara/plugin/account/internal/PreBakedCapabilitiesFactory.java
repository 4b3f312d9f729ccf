/*
 * Dagger Factory with no providers. Each get() calls AccountModule.providePreBakedCapabilities,
 * which returns a new lambda-based CapabilityProvider, and checkNotNull guards the result.
 */
package com.peltara.plugin.account.internal;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreBakedCapabilitiesFactory implements Factory<CapabilityProvider> {
  private final AccountModule module;

  public PreBakedCapabilitiesFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public CapabilityProvider get() {
    return providePreBakedCapabilities(module);
  }

  public static PreBakedCapabilitiesFactory create(AccountModule module) {
    return new PreBakedCapabilitiesFactory(module);
  }

  public static CapabilityProvider providePreBakedCapabilities(AccountModule module) {
    // The module returns a lambda here, so this null check never triggers with the shown module.
    return Preconditions.checkNotNull(module.providePreBakedCapabilities(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
