/*
 * Supplies the NotificationService kept in a NotificationServiceHolder as a Dagger factory. The
 * instance get and the static provide method both read the same holder.
 */
package com.peltara.plugin.notifications.internal.sticky;

import com.peltara.plugin.notifications.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationServiceFactory implements Factory<NotificationService> {
  private final NotificationServiceHolder holder;

  public NotificationServiceFactory(NotificationServiceHolder holder) {
    this.holder = holder;
  }

  @Override public NotificationService get() {
    return provideNotificationService(holder);
  }

  public static NotificationService provideNotificationService(NotificationServiceHolder holder) {
    // Preconditions.checkNotNull throws with this message when the holder has no service, so a
    // null is caught here instead of at a later use.
    return Preconditions.checkNotNull(holder.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
