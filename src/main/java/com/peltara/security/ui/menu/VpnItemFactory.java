/*
 * Dagger factory for the VPN SettingsItem: get() takes a ProtectionToggle from its provider and
 * passes it to provideVpnItem, which calls MenuItemsModule.buildVpnItem.
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the given
 * message.
 */
package com.peltara.security.ui.menu;

import com.peltara.y0.e0.n.u.security.SettingsItem;
import com.peltara.y0.e0.c.protection.ProtectionToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VpnItemFactory implements Factory<SettingsItem> {
  private final MenuItemsModule module;

  private final Provider<ProtectionToggle> vpnProvider;

  public VpnItemFactory(MenuItemsModule module, Provider<ProtectionToggle> vpnProvider) {
    this.module = module;
    this.vpnProvider = vpnProvider;
  }

  @Override
  public SettingsItem get() {
    return provideVpnItem(module, vpnProvider.get());
  }

  public static VpnItemFactory create(MenuItemsModule module,
      Provider<ProtectionToggle> vpnProvider) {
    return new VpnItemFactory(module, vpnProvider);
  }

  public static SettingsItem provideVpnItem(MenuItemsModule instance, ProtectionToggle vpnToggle) {
    return Preconditions.checkNotNull(instance.buildVpnItem(vpnToggle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
