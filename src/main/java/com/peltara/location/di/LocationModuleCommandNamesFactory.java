/*
 * Dagger factory for the capability provider, taken from LocationModule.provideSupportedCommands
 * with a non-null check.
 */
package com.peltara.location.di;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModuleCommandNamesFactory implements Factory<CapabilityProvider> {
  private final LocationModule module;

  public LocationModuleCommandNamesFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public CapabilityProvider get() {
    // Needs no other providers; each call asks the module again.
    return proxyProvideCommands(module);
  }

  public static LocationModuleCommandNamesFactory create(LocationModule module) {
    return new LocationModuleCommandNamesFactory(module);
  }

  public static CapabilityProvider proxyProvideCommands(LocationModule instance) {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSupportedCommands(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
