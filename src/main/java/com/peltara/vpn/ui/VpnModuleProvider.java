/*
 * Dagger factory that yields the ApplicationOnCreateListener from VpnModule.provideVpnController,
 * taking a VpnUi from its provider on each get call.
 */
package com.peltara.vpn.ui;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.ui.providers.VpnUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModuleProvider implements Factory<ApplicationOnCreateListener> {
  private final VpnModule module;

  private final Provider<VpnUi> vpnUiProvider;

  public VpnModuleProvider(VpnModule module, Provider<VpnUi> vpnUiProvider) {
    this.module = module;
    this.vpnUiProvider = vpnUiProvider;
  }

  public static VpnModuleProvider create(VpnModule module, Provider<VpnUi> vpnUiProvider) {
    return new VpnModuleProvider(module, vpnUiProvider);
  }

  public static ApplicationOnCreateListener provideVpnController(VpnModule instance,
      VpnUi vpnUi) {
    ApplicationOnCreateListener provided = instance.provideVpnController(vpnUi);
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Calls the provider on every get; its scoping decides whether the VpnUi is shared.
    return provideVpnController(module, vpnUiProvider.get());
  }
}
