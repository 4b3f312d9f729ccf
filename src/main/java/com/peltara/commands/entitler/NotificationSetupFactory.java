/*
 * Creates NotificationSetup objects from ten providers covering scheduling, lifecycle streams, the
 * Android application, preferences, notifications and routing. The constructor and create only
 * keep the providers. get resolves all ten, in constructor order, and passes them to a new
 * NotificationSetup on every call. The two Observable providers differ only in element type, so
 * which stream feeds which argument is fixed by that type.
 */
package com.peltara.commands.entitler;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.di.providers.PendingIntentFactory;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class NotificationSetupFactory implements Factory<NotificationSetup> {
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Supplies a LifecycleListener, passed as NotificationSetup's second argument.
   */
  private final Provider<LifecycleListener> uiExecutorProvider;

  /**
   * Void has no instances, so the items of this stream are null and only the timing of emissions
   * carries information.
   */
  private final Provider<Observable<Void>> voidResultsProvider;

  /**
   * Supplies the ActivityLifecycleEvent stream, the fourth argument, kept apart from the Void
   * stream by its element type.
   */
  private final Provider<Observable<ActivityLifecycleEvent>> resultResultsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Android SharedPreferences instance, passed through untouched as the sixth argument.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NotificationController> channelNotifierProvider;

  private final Provider<NotificationChannelDescription> channelDescriptionProvider;

  /**
   * Supplies RouteIntents, passed as the ninth argument.
   */
  private final Provider<RouteIntents> resourcesProvider;

  /**
   * Supplies a PendingIntentFactory, the tenth and last argument.
   */
  private final Provider<PendingIntentFactory> settingsProvider;

  public NotificationSetupFactory(Provider<Scheduler> ioSchedulerProvider,
      Provider<LifecycleListener> uiExecutorProvider,
      Provider<Observable<Void>> voidResultsProvider,
      Provider<Observable<ActivityLifecycleEvent>> resultResultsProvider,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationController> channelNotifierProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<RouteIntents> resourcesProvider,
      Provider<PendingIntentFactory> settingsProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiExecutorProvider = uiExecutorProvider;
    this.voidResultsProvider = voidResultsProvider;
    this.resultResultsProvider = resultResultsProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.channelNotifierProvider = channelNotifierProvider;
    this.channelDescriptionProvider = channelDescriptionProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }

  public static NotificationSetupFactory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<LifecycleListener> uiExecutorProvider,
      Provider<Observable<Void>> voidResultsProvider,
      Provider<Observable<ActivityLifecycleEvent>> resultResultsProvider,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationController> channelNotifierProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<RouteIntents> resourcesProvider, Provider<PendingIntentFactory> settingsProvider) {
    return new NotificationSetupFactory(ioSchedulerProvider, uiExecutorProvider, voidResultsProvider, resultResultsProvider, applicationProvider, preferencesProvider, channelNotifierProvider, channelDescriptionProvider, resourcesProvider, settingsProvider);
  }

  @Override
  public NotificationSetup get() {
    // Nothing is cached here, so each call asks every provider again and returns a fresh
    // NotificationSetup.
    return new NotificationSetup(ioSchedulerProvider.get(), uiExecutorProvider.get(), voidResultsProvider.get(), resultResultsProvider.get(), applicationProvider.get(), preferencesProvider.get(), channelNotifierProvider.get(), channelDescriptionProvider.get(), resourcesProvider.get(), settingsProvider.get());
  }
}
