/*
 * Dagger factory for the account drawer entry. get delegates to the static provider, which asks
 * DrawerMenuItems for the item and rejects null.
 */
package com.peltara.appcoreui.ui.view.main.drawer;

import com.peltara.plugin.ui.common.model.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountMenuItemFactory implements Factory<DrawerItem> {
  private final DrawerMenuItems module;

  public AccountMenuItemFactory(DrawerMenuItems module) {
    this.module = module;
  }

  public static AccountMenuItemFactory create(DrawerMenuItems module) {
    return new AccountMenuItemFactory(module);
  }

  public static DrawerItem provideAccountItem(DrawerMenuItems module) {
    // accountItem calls DrawerItem.create on every call; nothing is cached here.
    DrawerItem item = module.accountItem();
    Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
    return item;
  }

  @Override
  public DrawerItem get() {
    return provideAccountItem(module);
  }
}
