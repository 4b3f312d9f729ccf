/*
 * Dagger factory that builds a new NotificationCore on each get() by calling its constructor
 * directly with seven dependencies taken from their providers. Unlike the module-backed factories
 * it has no module method and no null check, so a null from any provider goes straight into the
 * constructor.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.plugin.ui.common.notifications.toggle.NotificationPreferences;
import android.app.Application;
import android.app.NotificationManager;

import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.notifications.NotificationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideNotificationCoreFactory implements Factory<NotificationCore> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExplicitIntentFactory> explicitIntentFactoryProvider;

  /**
   * The same NotificationManager type is also an input of NotificationHelperFactory, so the core
   * and its helper can each reach the system manager.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationPreferences> preferencesProvider;

  /**
   * Receives whatever instance the NotificationHelper binding yields, for example one built by
   * NotificationHelperFactory.
   */
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

  public ProvideNotificationCoreFactory(
      Provider<Application> applicationProvider,
      Provider<ExplicitIntentFactory> explicitIntentFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationPreferences> preferencesProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.explicitIntentFactoryProvider = explicitIntentFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
  }

  @Override
  public NotificationCore get() {
    // Providers are read in the constructor's parameter order; each argument has its own type, so
    // a misordered call fails to compile.
    return new NotificationCore(
        applicationProvider.get(),
        explicitIntentFactoryProvider.get(),
        notificationManagerProvider.get(),
        notificationFactoryProvider.get(),
        preferencesProvider.get(),
        notificationHelperProvider.get(),
        pendingIntentFactoryProvider.get());
  }

  public static ProvideNotificationCoreFactory create(
      Provider<Application> applicationProvider,
      Provider<ExplicitIntentFactory> explicitIntentFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationPreferences> preferencesProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    // Passes the providers through in the constructor's order; none of them is read until get().
    return new ProvideNotificationCoreFactory(
        applicationProvider,
        explicitIntentFactoryProvider,
        notificationManagerProvider,
        notificationFactoryProvider,
        preferencesProvider,
        notificationHelperProvider,
        pendingIntentFactoryProvider);
  }
}
