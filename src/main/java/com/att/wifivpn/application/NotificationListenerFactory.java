/*
 * Supplies the NotificationCallbacks from AppModule.provideNotificationCallbacks, whose callbacks
 * ignore the intents and messages they get, and rejects a null result with a NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.plugin.notifications.internal.NotificationCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListenerFactory implements Factory<NotificationCallbacks> {
  private final AppModule module;

  public NotificationListenerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationCallbacks get() {
    // Asks the module on each get, so each call returns a new anonymous callbacks object.
    return provideNotificationListener(module);
  }

  public static NotificationListenerFactory create(AppModule module) {
    return new NotificationListenerFactory(module);
  }

  public static NotificationCallbacks provideNotificationListener(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationCallbacks(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
