/*
 * Dagger factory for the VpnOperations binding. The constructor stores the module and the
 * implementation provider. Each get() resolves a VpnConnectionImpl and passes it through the
 * static method, which rejects a null module result.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.di.internal.VpnConnectionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnConnectionImpl as VpnOperations through VpnModule.asVpnConnection.
 */
public final class VpnModuleProvidesVpnConnectionFactory implements Factory<VpnOperations> {
  private final VpnModule module;

  private final Provider<VpnConnectionImpl> vpnConnectionProvider;

  public VpnModuleProvidesVpnConnectionFactory(VpnModule module,
      Provider<VpnConnectionImpl> vpnConnectionProvider) {
    this.module = module;
    this.vpnConnectionProvider = vpnConnectionProvider;
  }

  public static VpnModuleProvidesVpnConnectionFactory create(VpnModule module,
      Provider<VpnConnectionImpl> vpnConnectionProvider) {
    return new VpnModuleProvidesVpnConnectionFactory(module, vpnConnectionProvider);
  }

  public static VpnOperations provideVpnConnection(VpnModule instance,
      VpnConnectionImpl vpnConnection) {
    return Preconditions.checkNotNull(instance.asVpnConnection(vpnConnection), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnOperations get() {
    // VpnConnectionImpl_Factory constructs a new VpnConnectionImpl on each of its get() calls. If
    // vpnConnectionProvider is that factory without a scoping wrapper, every get() here yields a
    // distinct instance.
    return provideVpnConnection(module, vpnConnectionProvider.get());
  }
}
