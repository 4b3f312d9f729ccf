/*
 * Supplies the Wi-Fi security drawer item by delegating to MenuItemBuilder.wifiSecurityItem, which
 * builds a new item on each call.
 */
package com.peltara.attsb.menu;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiSecurityMenuItemFactory implements Factory<DrawerItem> {
  private final MenuItemBuilder menuItemBuilder;

  public WifiSecurityMenuItemFactory(MenuItemBuilder menuItemBuilder) {
    this.menuItemBuilder = menuItemBuilder;
  }

  @Override
  public DrawerItem get() {
    return provideWifiSecurityItem(menuItemBuilder);
  }

  public static WifiSecurityMenuItemFactory create(MenuItemBuilder menuItemBuilder) {
    return new WifiSecurityMenuItemFactory(menuItemBuilder);
  }

  public static DrawerItem provideWifiSecurityItem(MenuItemBuilder instance) {
    DrawerItem result = instance.wifiSecurityItem();
    // Throws NullPointerException with this message if the builder returns null; otherwise the
    // item is returned unchanged.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
