/*
 * Supplies SecurityWarningNotificationManager objects to Dagger from five providers: the task
 * scheduler context, the notification controller, the notification, the threat repository and
 * analytics. Only get resolves them, once each per call, passing them in the manager's constructor
 * order.
 */
package com.peltara.plugin.ui.security.internal.warning.notification;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.threat.ui.security.details.ThreatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityWarningNotificationManagerFactory implements Factory<SecurityWarningNotificationManager> {
  private final Provider<TaskSchedulerContext> contextProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * Any Provider of SecurityWarningNotification works here, including
   * SecurityWarningNotificationFactory, because a Dagger Factory is a Provider.
   */
  private final Provider<SecurityWarningNotification> notificationProvider;

  private final Provider<ThreatRepository> threatRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public SecurityWarningNotificationManagerFactory(
      Provider<TaskSchedulerContext> contextProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<SecurityWarningNotification> notificationProvider,
      Provider<ThreatRepository> threatRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.notificationProvider = notificationProvider;
    this.threatRepositoryProvider = threatRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new manager each time. It returns the same notification or repository only if those
   * providers are scoped to do so.
   */
  @Override
  public SecurityWarningNotificationManager get() {
    return new SecurityWarningNotificationManager(
        contextProvider.get(),
        notificationControllerProvider.get(),
        notificationProvider.get(),
        threatRepositoryProvider.get(),
        analyticsProvider.get());
  }

  public static SecurityWarningNotificationManagerFactory create(
      Provider<TaskSchedulerContext> contextProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<SecurityWarningNotification> notificationProvider,
      Provider<ThreatRepository> threatRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new SecurityWarningNotificationManagerFactory(
        contextProvider,
        notificationControllerProvider,
        notificationProvider,
        threatRepositoryProvider,
        analyticsProvider);
  }
}
