/*
 * Dagger factory that registers VpnSettingsStoreImpl as an ApplicationOnCreateListener. get()
 * resolves the implementation on every call and delegates to the static method, which turns a null
 * module result into a NullPointerException with the message below.
 */
package com.peltara.vpn.core;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.plugin.core.internal.settings.VpnSettingsStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the settings store as an ApplicationOnCreateListener through VpnModule.asTunnelInfo.
 */
public final class VpnModuleProvidesTunnelInfoFactory implements Factory<ApplicationOnCreateListener> {
  private final VpnModule module;

  private final Provider<VpnSettingsStoreImpl> tunnelInfoProvider;

  public VpnModuleProvidesTunnelInfoFactory(VpnModule module,
      Provider<VpnSettingsStoreImpl> tunnelInfoProvider) {
    this.module = module;
    this.tunnelInfoProvider = tunnelInfoProvider;
  }

  public static VpnModuleProvidesTunnelInfoFactory create(VpnModule module,
      Provider<VpnSettingsStoreImpl> tunnelInfoProvider) {
    return new VpnModuleProvidesTunnelInfoFactory(module, tunnelInfoProvider);
  }

  public static ApplicationOnCreateListener provideTunnelInfo(VpnModule instance,
      VpnSettingsStoreImpl tunnelInfo) {
    // The value passed in is the settings-store implementation, not any tunnel object. The
    // parameter and field names follow the module method asTunnelInfo, while the type shows what
    // is actually supplied.
    return Preconditions.checkNotNull(instance.asTunnelInfo(tunnelInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideTunnelInfo(module, tunnelInfoProvider.get());
  }
}
