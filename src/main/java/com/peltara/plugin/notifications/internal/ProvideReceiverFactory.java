/*
 * Dagger factory that supplies the NotificationIntentHandler binding by passing the
 * NotificationClickTracker from its provider through the module's provideReceiver, which returns
 * it unchanged.
 */
package com.peltara.plugin.notifications.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideReceiverFactory implements Factory<NotificationIntentHandler> {
  private final NotificationsModule module;

  private final Provider<NotificationClickTracker> notificationClickTrackerProvider;

  public ProvideReceiverFactory(
      NotificationsModule module, Provider<NotificationClickTracker> notificationClickTrackerProvider) {
    this.module = module;
    this.notificationClickTrackerProvider = notificationClickTrackerProvider;
  }

  @Override
  public NotificationIntentHandler get() {
    // The click tracker is fetched on every call and handed over as the handler itself, without
    // any wrapping.
    return proxyProvideReceiver(module, notificationClickTrackerProvider.get());
  }

  public static ProvideReceiverFactory create(
      NotificationsModule module, Provider<NotificationClickTracker> notificationClickTrackerProvider) {
    return new ProvideReceiverFactory(module, notificationClickTrackerProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static NotificationIntentHandler proxyProvideReceiver(
      NotificationsModule instance, NotificationClickTracker provider) {
    // Only a null tracker from the provider makes this check throw, since the module method adds
    // no logic of its own.
    return Preconditions.checkNotNull(
        instance.provideReceiver(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
