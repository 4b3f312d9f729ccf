/*
 * Supplies the about drawer item by delegating to MenuItemBuilder.aboutItem, which builds a new
 * item on each call.
 */
package com.peltara.attsb.menu;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutMenuItemFactory implements Factory<DrawerItem> {
  private final MenuItemBuilder menuItemBuilder;

  public AboutMenuItemFactory(MenuItemBuilder menuItemBuilder) {
    this.menuItemBuilder = menuItemBuilder;
  }

  @Override
  public DrawerItem get() {
    return provideAboutItem(menuItemBuilder);
  }

  public static AboutMenuItemFactory create(MenuItemBuilder menuItemBuilder) {
    return new AboutMenuItemFactory(menuItemBuilder);
  }

  public static DrawerItem provideAboutItem(MenuItemBuilder instance) {
    DrawerItem result = instance.aboutItem();
    // Throws NullPointerException with this message if the builder returns null; otherwise the
    // item is returned as built.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
