/*
 * Dagger factory for the security settings section: get() resolves the item list from its provider
 * and passes it to provideMenu, which calls MenuItemsModule.buildMenu and turns a null result into
 * a NullPointerException carrying the given message. The list is whatever the provider returns at
 * that call, while buildMenu fixes the section title.
 */
package com.peltara.security.ui.menu;

import com.peltara.y0.e0.n.u.security.SecuritySettingsSection;
import com.peltara.y0.e0.n.u.security.SettingsItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class SecurityMenuFactory implements Factory<SecuritySettingsSection> {
  private final MenuItemsModule module;

  private final Provider<List<SettingsItem>> itemsProvider;

  public SecurityMenuFactory(MenuItemsModule module,
      Provider<List<SettingsItem>> itemsProvider) {
    this.module = module;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public SecuritySettingsSection get() {
    return provideMenu(module, itemsProvider.get());
  }

  public static SecurityMenuFactory create(MenuItemsModule module,
      Provider<List<SettingsItem>> itemsProvider) {
    return new SecurityMenuFactory(module, itemsProvider);
  }

  public static SecuritySettingsSection provideMenu(MenuItemsModule instance,
      List<SettingsItem> items) {
    return Preconditions.checkNotNull(instance.buildMenu(items), "Cannot return null from a non-@Nullable @Provides method");
  }
}
