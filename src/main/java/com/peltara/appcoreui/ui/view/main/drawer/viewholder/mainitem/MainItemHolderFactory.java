/*
 * Dagger factory for the AppNotificationView binding. get returns the MainItemViewHolder held by
 * MainItemModule, typed as the view interface.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem;

import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainItemHolderFactory implements Factory<AppNotificationView> {
  private final MainItemModule module;

  public MainItemHolderFactory(MainItemModule module) {
    this.module = module;
  }

  @Override
  public AppNotificationView get() {
    return provideViewHolder(module);
  }

  public static AppNotificationView provideViewHolder(MainItemModule module) {
    AppNotificationView view = module.provideViewHolder();
    // Fails with NullPointerException if the module was built with a null holder.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
