package com.peltara.plugin.ui.security.internal.warning.notification;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.task.scheduler.Context2;
import com.peltara.threat.ui.security.details.ThreatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SecurityWarningNotificationManager. Arguments are matched to the constructor by
 * position, not by field name, so keep this order in step with the constructor.
 */
public final class SecurityWarningNotificationManagerFactory implements Factory<SecurityWarningNotificationManager> {
  private final Provider<Context2> contextProvider;

  private final Provider<NotificationController> notificationsProvider;

  private final Provider<SecurityWarningNotification> ioProvider;

  private final Provider<ThreatRepository> featureTrackerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SecurityWarningNotificationManagerFactory(
      Provider<Context2> contextProvider,
      Provider<NotificationController> notificationsProvider,
      Provider<SecurityWarningNotification> ioProvider,
      Provider<ThreatRepository> featureTrackerProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.notificationsProvider = notificationsProvider;
    this.ioProvider = ioProvider;
    this.featureTrackerProvider = featureTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SecurityWarningNotificationManager get() {
    return new SecurityWarningNotificationManager(
        contextProvider.get(),
        notificationsProvider.get(),
        ioProvider.get(),
        featureTrackerProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Only stores the providers. None of them is called here.
   */
  public static SecurityWarningNotificationManagerFactory create(
      Provider<Context2> contextProvider,
      Provider<NotificationController> notificationsProvider,
      Provider<SecurityWarningNotification> ioProvider,
      Provider<ThreatRepository> featureTrackerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SecurityWarningNotificationManagerFactory(
        contextProvider,
        notificationsProvider,
        ioProvider,
        featureTrackerProvider,
        analyticsProvider);
  }
}
