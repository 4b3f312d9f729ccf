/*
 * Dagger factory for NotificationResources. get delegates to provideStrings, which asks the module
 * for a new resources object.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem;

import com.peltara.plugin.ui.common.notifications.appsettings.NotificationResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainItemStringsFactory implements Factory<NotificationResources> {
  private final MainItemModule module;

  public MainItemStringsFactory(MainItemModule module) {
    this.module = module;
  }

  @Override
  public NotificationResources get() {
    return provideStrings(module);
  }

  public static NotificationResources provideStrings(MainItemModule module) {
    NotificationResources strings = module.provideStrings();
    // A null from the module throws NullPointerException with this message.
    Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable @Provides method");
    return strings;
  }
}
