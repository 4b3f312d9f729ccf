/*
 * Dagger factory for the VpnProfileGateway binding. The constructor only stores the module and
 * provider, and the handler is resolved lazily, once per get() call.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.di.internal.EvsaZaHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EvsaZaHandler as VpnProfileGateway through VpnModule.asPrefs.
 */
public final class VpnModuleProvidesPrefsFactory implements Factory<VpnProfileGateway> {
  private final VpnModule module;

  private final Provider<EvsaZaHandler> prefsProvider;

  public VpnModuleProvidesPrefsFactory(VpnModule module, Provider<EvsaZaHandler> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static VpnModuleProvidesPrefsFactory create(VpnModule module,
      Provider<EvsaZaHandler> prefsProvider) {
    return new VpnModuleProvidesPrefsFactory(module, prefsProvider);
  }

  public static VpnProfileGateway providePrefs(VpnModule instance, EvsaZaHandler vpnPrefs) {
    // A null EvsaZaHandler fails here with NullPointerException, because the module returns its
    // argument.
    return Preconditions.checkNotNull(instance.asPrefs(vpnPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnProfileGateway get() {
    // No result is cached, so the binding's scope decides whether repeated injections share one
    // EvsaZaHandler. get() relies on the static method for the null check, so both entry points
    // behave alike.
    return providePrefs(module, prefsProvider.get());
  }
}
