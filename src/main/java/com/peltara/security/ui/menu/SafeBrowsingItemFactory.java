/*
 * Dagger factory for the safe-browsing SettingsItem: get() takes a SafeBrowsingToggles from its
 * provider and passes it to provideSafeBrowsingItem, which calls
 * MenuItemsModule.buildSafeBrowsingItem. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the given message.
 */
package com.peltara.security.ui.menu;

import com.peltara.appcoreui.ui.view.security.safebrowsing.toggles.SafeBrowsingToggles;
import com.peltara.y0.e0.n.u.security.SettingsItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SafeBrowsingItemFactory implements Factory<SettingsItem> {
  private final MenuItemsModule module;

  private final Provider<SafeBrowsingToggles> safeBrowsingItemProvider;

  public SafeBrowsingItemFactory(MenuItemsModule module,
      Provider<SafeBrowsingToggles> safeBrowsingItemProvider) {
    this.module = module;
    this.safeBrowsingItemProvider = safeBrowsingItemProvider;
  }

  @Override
  public SettingsItem get() {
    // The provider is asked for toggles on each call, and a new SettingsItem is built from them.
    return provideSafeBrowsingItem(module, safeBrowsingItemProvider.get());
  }

  public static SafeBrowsingItemFactory create(MenuItemsModule module,
      Provider<SafeBrowsingToggles> safeBrowsingItemProvider) {
    return new SafeBrowsingItemFactory(module, safeBrowsingItemProvider);
  }

  public static SettingsItem provideSafeBrowsingItem(MenuItemsModule instance,
      SafeBrowsingToggles safeBrowsingItem) {
    return Preconditions.checkNotNull(instance.buildSafeBrowsingItem(safeBrowsingItem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
