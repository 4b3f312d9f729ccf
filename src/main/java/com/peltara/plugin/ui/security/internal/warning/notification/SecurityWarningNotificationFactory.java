/*
 * Supplies SecurityWarningNotification objects to Dagger. It keeps one provider for each
 * constructor argument: the Application, a notification builder, the threat repository, a threat
 * string resolver, a channel description and ThreatIntents. The constructor and create only store
 * these providers. get resolves all six on each call and builds a new notification with them in
 * that order.
 */
package com.peltara.plugin.ui.security.internal.warning.notification;

import android.app.Application;

import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.threat.warning.ui.ThreatIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityWarningNotificationFactory implements Factory<SecurityWarningNotification> {
  private final Provider<Application> applicationProvider;

  private final Provider<SecurityWarningNotificationBuilder> builderProvider;

  private final Provider<ThreatRepository> threatRepositoryProvider;

  private final Provider<ThreatStringResolver> stringResolverProvider;

  private final Provider<NotificationChannelDescription> channelProvider;

  private final Provider<ThreatIntents> tIntentsProvider;

  public SecurityWarningNotificationFactory(
      Provider<Application> applicationProvider,
      Provider<SecurityWarningNotificationBuilder> builderProvider,
      Provider<ThreatRepository> threatRepositoryProvider,
      Provider<ThreatStringResolver> stringResolverProvider,
      Provider<NotificationChannelDescription> channelProvider,
      Provider<ThreatIntents> tIntentsProvider) {
    this.applicationProvider = applicationProvider;
    this.builderProvider = builderProvider;
    this.threatRepositoryProvider = threatRepositoryProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.channelProvider = channelProvider;
    this.tIntentsProvider = tIntentsProvider;
  }

  /**
   * Provider scoping alone decides whether notifications share a builder or repository. This
   * factory keeps no instance and returns a new notification on every call.
   */
  @Override
  public SecurityWarningNotification get() {
    return new SecurityWarningNotification(
        applicationProvider.get(),
        builderProvider.get(),
        threatRepositoryProvider.get(),
        stringResolverProvider.get(),
        channelProvider.get(),
        tIntentsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It exists so callers can obtain the factory through a
   * static method.
   */
  public static SecurityWarningNotificationFactory create(
      Provider<Application> applicationProvider,
      Provider<SecurityWarningNotificationBuilder> builderProvider,
      Provider<ThreatRepository> threatRepositoryProvider,
      Provider<ThreatStringResolver> stringResolverProvider,
      Provider<NotificationChannelDescription> channelProvider,
      Provider<ThreatIntents> tIntentsProvider) {
    return new SecurityWarningNotificationFactory(
        applicationProvider,
        builderProvider,
        threatRepositoryProvider,
        stringResolverProvider,
        channelProvider,
        tIntentsProvider);
  }
}
