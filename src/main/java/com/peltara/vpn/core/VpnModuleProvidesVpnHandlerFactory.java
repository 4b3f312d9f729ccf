/*
 * Dagger factory for the VpnStateStore binding. get() resolves a PrefsVpnStateStore from its
 * provider on every call and converts it through the module. Nothing is cached between calls.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.di.internal.PrefsVpnStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PrefsVpnStateStore as VpnStateStore through VpnModule.asVpnHandler.
 */
public final class VpnModuleProvidesVpnHandlerFactory implements Factory<VpnStateStore> {
  private final VpnModule module;

  private final Provider<PrefsVpnStateStore> vpnHandlerProvider;

  public VpnModuleProvidesVpnHandlerFactory(VpnModule module,
      Provider<PrefsVpnStateStore> vpnHandlerProvider) {
    this.module = module;
    this.vpnHandlerProvider = vpnHandlerProvider;
  }

  public static VpnModuleProvidesVpnHandlerFactory create(VpnModule module,
      Provider<PrefsVpnStateStore> vpnHandlerProvider) {
    return new VpnModuleProvidesVpnHandlerFactory(module, vpnHandlerProvider);
  }

  public static VpnStateStore provideVpnHandler(VpnModule instance, PrefsVpnStateStore vpnHandler) {
    // checkNotNull throws NullPointerException with the message below if asVpnHandler returns
    // null. Otherwise the module's result is returned as is.
    return Preconditions.checkNotNull(instance.asVpnHandler(vpnHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnStateStore get() {
    return provideVpnHandler(module, vpnHandlerProvider.get());
  }
}
