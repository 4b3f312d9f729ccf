/*
 * Supplies the software security drawer item by delegating to
 * MenuItemBuilder.softwareSecurityItem, which builds a new item on every call.
 */
package com.peltara.attsb.menu;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoftwareSecurityMenuItemFactory implements Factory<DrawerItem> {
  private final MenuItemBuilder menuItemBuilder;

  public SoftwareSecurityMenuItemFactory(MenuItemBuilder menuItemBuilder) {
    this.menuItemBuilder = menuItemBuilder;
  }

  @Override
  public DrawerItem get() {
    return provideSoftwareSecurityItem(menuItemBuilder);
  }

  public static SoftwareSecurityMenuItemFactory create(MenuItemBuilder menuItemBuilder) {
    return new SoftwareSecurityMenuItemFactory(menuItemBuilder);
  }

  public static DrawerItem provideSoftwareSecurityItem(MenuItemBuilder instance) {
    DrawerItem result = instance.softwareSecurityItem();
    // A null from softwareSecurityItem fails here with NullPointerException and this message; any
    // other result is returned as built.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
