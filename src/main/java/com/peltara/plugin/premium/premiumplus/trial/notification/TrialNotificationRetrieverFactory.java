/*
 * Dagger factory for TrialNotificationRetriever that holds four providers and constructs a new
 * retriever on each get call. Every get pulls a value from each provider, so whether the
 * retrievers share dependencies depends on how those providers are scoped.
 */
package com.peltara.plugin.premium.premiumplus.trial.notification;

import android.app.Application;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialNotificationRetrieverFactory implements Factory<TrialNotificationRetriever> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationChannelDescription> channelDescriptionProvider;

  private final Provider<RouteIntents> intentRouterProvider;

  private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

  public TrialNotificationRetrieverFactory(Provider<Application> applicationProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<RouteIntents> intentRouterProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.channelDescriptionProvider = channelDescriptionProvider;
    this.intentRouterProvider = intentRouterProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
  }

  @Override
  public TrialNotificationRetriever get() {
    // Argument order must match the retriever constructor: application, channel, router, then
    // pending intent factory. The Application is stored by the retriever as its Context.
    return new TrialNotificationRetriever(applicationProvider.get(), channelDescriptionProvider.get(), intentRouterProvider.get(), pendingIntentFactoryProvider.get());
  }

  /**
   * Static wiring entry; it only stores the providers and pulls nothing from them until get is
   * called.
   */
  public static TrialNotificationRetrieverFactory create(
      Provider<Application> applicationProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<RouteIntents> intentRouterProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    return new TrialNotificationRetrieverFactory(applicationProvider, channelDescriptionProvider, intentRouterProvider, pendingIntentFactoryProvider);
  }
}
