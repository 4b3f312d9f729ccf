package com.peltara.vpn.ui;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.features.ui.vpn.providers.VpnUi;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Each get() passes a VpnUi from its provider through VpnModule.
 */
public final class VpnModuleProvider implements e_2<ApplicationOnCreateListener> {
  private final VpnModule module;

  private final a_2<VpnUi> vpnUiProvider;

  public VpnModuleProvider(VpnModule module, a_2<VpnUi> vpnUiProvider) {
    this.module = module;
    this.vpnUiProvider = vpnUiProvider;
  }

  public static VpnModuleProvider create(VpnModule module, a_2<VpnUi> vpnUiProvider) {
    return new VpnModuleProvider(module, vpnUiProvider);
  }

  public static ApplicationOnCreateListener provideVpnController(VpnModule instance,
      VpnUi vpnUi) {
    ApplicationOnCreateListener provided = instance.provideVpnController(vpnUi);
    // Checked with a message stating that a null result is not allowed here.
    i_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideVpnController(module, vpnUiProvider.get());
  }
}
