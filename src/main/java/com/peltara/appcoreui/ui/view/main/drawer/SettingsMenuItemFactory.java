/*
 * Dagger factory for the settings drawer entry. get delegates to provideSettingsItem, which takes
 * the item from DrawerMenuItems.
 */
package com.peltara.appcoreui.ui.view.main.drawer;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMenuItemFactory implements Factory<DrawerItem> {
  private final DrawerMenuItems module;

  public SettingsMenuItemFactory(DrawerMenuItems module) {
    this.module = module;
  }

  public static SettingsMenuItemFactory create(DrawerMenuItems module) {
    return new SettingsMenuItemFactory(module);
  }

  public static DrawerItem provideSettingsItem(DrawerMenuItems module) {
    DrawerItem item = module.settingsItem();
    // A null from settingsItem throws NullPointerException with this message, so no null entry
    // reaches the drawer.
    Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
    return item;
  }

  @Override
  public DrawerItem get() {
    return provideSettingsItem(module);
  }
}
