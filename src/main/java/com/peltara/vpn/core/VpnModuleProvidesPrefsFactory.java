package com.peltara.vpn.core;

import com.peltara.vpn.plugin.core.internal.VpnPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnPrefs as VpnProfileGateway through VpnModule2.asPrefs.
 */
public final class VpnModuleProvidesPrefsFactory implements Factory<VpnProfileGateway> {
  private final VpnModule2 module;

  private final Provider<VpnPrefs> prefsProvider;

  public VpnModuleProvidesPrefsFactory(VpnModule2 module, Provider<VpnPrefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static VpnModuleProvidesPrefsFactory create(VpnModule2 module,
      Provider<VpnPrefs> prefsProvider) {
    return new VpnModuleProvidesPrefsFactory(module, prefsProvider);
  }

  public static VpnProfileGateway providePrefs(VpnModule2 instance, VpnPrefs vpnPrefs) {
    // A null VpnPrefs fails here with NullPointerException, because the module returns its
    // argument.
    return Preconditions.checkNotNull(instance.asPrefs(vpnPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnProfileGateway get() {
    // Each call asks the provider again.
    return providePrefs(module, prefsProvider.get());
  }
}
