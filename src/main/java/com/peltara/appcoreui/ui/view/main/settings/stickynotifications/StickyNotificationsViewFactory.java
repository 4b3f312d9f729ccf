/*
 * Static provider that takes the NotificationChannelView from the module and throws a
 * NullPointerException with the given message if it is null, so injection never receives a null
 * view.
 */
package com.peltara.appcoreui.ui.view.main.settings.stickynotifications;

import com.peltara.settings.notifications.channel.NotificationChannelView;

public abstract class StickyNotificationsViewFactory implements dagger.internal.Factory<NotificationChannelView> {

  public static NotificationChannelView provideView(StickyNotificationsModule instance) {
    NotificationChannelView view = instance.getView();
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
