/*
 * Supplies the VpnConnectionAdapter binding from a VpnAdapterImpl: the instance from
 * adapterProvider is passed to the module's registerVpnAdapter and then returned under the
 * interface type. get() obtains an instance from adapterProvider each time and routes through the
 * static provideVpnAdapter, so registration runs on every get().
 */
package com.peltara.vpn.di;

import com.peltara.vpn.api.VpnConnectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes a VpnAdapterImpl through the VpnConnectionAdapter interface.
 */
public final class VpnSdkModule_ProvideVpnAdapterFactory implements Factory<VpnConnectionAdapter> {
  private final VpnSdkModule module;

  private final javax.inject.Provider<VpnAdapterImpl> adapterProvider;

  public VpnSdkModule_ProvideVpnAdapterFactory(
      VpnSdkModule module, javax.inject.Provider<VpnAdapterImpl> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public VpnConnectionAdapter get() {
    return provideVpnAdapter(module, adapterProvider.get());
  }

  public static VpnSdkModule_ProvideVpnAdapterFactory create(
      VpnSdkModule module, javax.inject.Provider<VpnAdapterImpl> adapterProvider) {
    return new VpnSdkModule_ProvideVpnAdapterFactory(module, adapterProvider);
  }

  /** Registers the adapter through {@link VpnSdkModule#registerVpnAdapter(VpnAdapterImpl)} and returns it. */
  public static VpnConnectionAdapter provideVpnAdapter(VpnSdkModule instance, VpnAdapterImpl adapter) {
    // Registration precedes the null check, so registerVpnAdapter is called even with a null
    // adapter before checkNotNull throws.
    instance.registerVpnAdapter(adapter);
    return Preconditions.checkNotNull(adapter,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
