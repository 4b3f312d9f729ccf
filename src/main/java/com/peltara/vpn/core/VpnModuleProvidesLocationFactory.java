/*
 * Dagger factory for the LocationProvider binding. The constructor only stores the module and
 * provider. The TunnelLocationProvider is resolved lazily on each get() and converted by the
 * static method.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.plugin.core.internal.location.TunnelLocationProvider;
import com.peltara.features.network.vpn.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TunnelLocationProvider as LocationProvider through VpnModule.asProfileFailure.
 */
public final class VpnModuleProvidesLocationFactory implements Factory<LocationProvider> {
  private final VpnModule module;

  private final Provider<TunnelLocationProvider> locationProvider;

  public VpnModuleProvidesLocationFactory(VpnModule module,
      Provider<TunnelLocationProvider> locationProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
  }

  public static VpnModuleProvidesLocationFactory create(VpnModule module,
      Provider<TunnelLocationProvider> locationProvider) {
    return new VpnModuleProvidesLocationFactory(module, locationProvider);
  }

  public static LocationProvider provideLocation(VpnModule instance,
      TunnelLocationProvider tunnelLocationProvider) {
    return Preconditions.checkNotNull(instance.asProfileFailure(tunnelLocationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationProvider get() {
    // Nothing is cached here: every get() asks locationProvider again, so whether one
    // TunnelLocationProvider is shared depends on that provider's binding scope. A null from the
    // module becomes a NullPointerException.
    return provideLocation(module, locationProvider.get());
  }
}
