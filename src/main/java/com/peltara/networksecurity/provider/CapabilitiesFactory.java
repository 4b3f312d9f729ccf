/*
 * Dagger factory that yields the CapabilityProvider built by NetworkSecurityModule. Both get and
 * the static method route through the module, and a null from the module is rejected instead of
 * being handed out.
 */
package com.peltara.networksecurity.provider;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapabilitiesFactory implements Factory<CapabilityProvider> {
  private final NetworkSecurityModule module;

  public CapabilitiesFactory(NetworkSecurityModule module) {
    this.module = module;
  }

  @Override
  public CapabilityProvider get() {
    return provideCapabilities(module);
  }

  public static CapabilitiesFactory create(NetworkSecurityModule module) {
    return new CapabilitiesFactory(module);
  }

  public static CapabilityProvider provideCapabilities(NetworkSecurityModule instance) {
    // checkNotNull throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(instance.provideCapabilities(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
