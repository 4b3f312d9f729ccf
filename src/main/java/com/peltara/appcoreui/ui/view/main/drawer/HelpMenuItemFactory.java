/*
 * Dagger factory for the help drawer entry. get delegates to provideHelpItem, which takes the item
 * from DrawerMenuItems.
 */
package com.peltara.appcoreui.ui.view.main.drawer;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpMenuItemFactory implements Factory<DrawerItem> {
  private final DrawerMenuItems module;

  public HelpMenuItemFactory(DrawerMenuItems module) {
    this.module = module;
  }

  public static HelpMenuItemFactory create(DrawerMenuItems module) {
    return new HelpMenuItemFactory(module);
  }

  public static DrawerItem provideHelpItem(DrawerMenuItems module) {
    DrawerItem item = module.helpItem();
    // A null item throws NullPointerException instead of reaching the drawer.
    Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
    return item;
  }

  @Override
  public DrawerItem get() {
    return provideHelpItem(module);
  }
}
