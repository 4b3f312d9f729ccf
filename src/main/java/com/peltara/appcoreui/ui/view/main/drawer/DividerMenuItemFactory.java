/*
 * Dagger factory for the drawer divider entry. Like the other menu item factories, get calls the
 * static provider, which fetches the item from DrawerMenuItems.
 */
package com.peltara.appcoreui.ui.view.main.drawer;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DividerMenuItemFactory implements Factory<DrawerItem> {
  private final DrawerMenuItems module;

  public DividerMenuItemFactory(DrawerMenuItems module) {
    this.module = module;
  }

  public static DividerMenuItemFactory create(DrawerMenuItems module) {
    return new DividerMenuItemFactory(module);
  }

  public static DrawerItem provideDividerItem(DrawerMenuItems module) {
    DrawerItem item = module.dividerItem();
    // A null from dividerItem becomes a NullPointerException carrying this message.
    Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
    return item;
  }

  @Override
  public DrawerItem get() {
    return provideDividerItem(module);
  }
}
