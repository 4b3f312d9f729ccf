/*
 * Builds a new SafeBrowsingNotificationReceiver on each get() from three injected providers. It
 * passes the notification controller, the URL notification cache and the analytics object in the
 * order the receiver's constructor expects.
 */
package com.peltara.safebrowsing.ui.notification;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.safebrowsing.cache.UrlNotificationCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverFactory implements Factory<SafeBrowsingNotificationReceiver> {
  private final Provider<NotificationController> notificationsProvider;

  private final Provider<UrlNotificationCache> urlHandlerProvider;

  /**
   * Despite its name, this provider supplies Analytics, which becomes the receiver's notifier
   * argument.
   */
  private final Provider<Analytics> notifierProvider;

  public ReceiverFactory(Provider<NotificationController> notificationsProvider,
      Provider<UrlNotificationCache> urlHandlerProvider, Provider<Analytics> notifierProvider) {
    this.notificationsProvider = notificationsProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public SafeBrowsingNotificationReceiver get() {
    // Each provider is asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return new SafeBrowsingNotificationReceiver(notificationsProvider.get(), urlHandlerProvider.get(), notifierProvider.get());
  }

  public static ReceiverFactory create(Provider<NotificationController> notificationsProvider,
      Provider<UrlNotificationCache> urlHandlerProvider, Provider<Analytics> notifierProvider) {
    return new ReceiverFactory(notificationsProvider, urlHandlerProvider, notifierProvider);
  }
}
