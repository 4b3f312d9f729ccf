/*
 * Supplies the safe browsing drawer item by delegating to MenuItemBuilder.safeBrowsingItem, which
 * builds a new item on each call.
 */
package com.peltara.attsb.menu;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeBrowsingMenuItemFactory implements Factory<DrawerItem> {
  private final MenuItemBuilder menuItemBuilder;

  public SafeBrowsingMenuItemFactory(MenuItemBuilder menuItemBuilder) {
    this.menuItemBuilder = menuItemBuilder;
  }

  @Override
  public DrawerItem get() {
    return provideSafeBrowsingItem(menuItemBuilder);
  }

  public static SafeBrowsingMenuItemFactory create(MenuItemBuilder menuItemBuilder) {
    return new SafeBrowsingMenuItemFactory(menuItemBuilder);
  }

  public static DrawerItem provideSafeBrowsingItem(MenuItemBuilder instance) {
    DrawerItem result = instance.safeBrowsingItem();
    // Throws NullPointerException with this message if the builder returns null; otherwise the
    // built item is passed through.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
