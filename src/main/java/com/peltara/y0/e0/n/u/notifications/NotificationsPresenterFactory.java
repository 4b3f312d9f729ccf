package com.peltara.y0.e0.n.u.notifications;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.app.device.BundleFactory;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.events3.RemovalProgress;
import com.peltara.events3.ThreatRepository;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.internal.NotificationHelper;
import com.peltara.plugin.ui.common.routing.MainRouter;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

/**
 * Builds a new LinkNotifier on every get(); this class does no caching, so each call gives a
 * distinct instance with freshly resolved dependencies.
 */
public final class NotificationsPresenterFactory implements Factory<LinkNotifier> {
  private final Provider<Observable<RemovalProgress>> statePublisherProvider;

  private final Provider<NotificationController> notifierProvider;

  private final Provider<ThreatRepository> settingsProvider;

  private final Provider<NotificationModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MainRouter> uiProvider;

  private final Provider<BundleFactory> clockProvider;

  private final Provider<ProtectionConfigStore> eventBusProvider;

  private final Provider<NotificationChannelDescription> channelDescriptionProvider;

  private final Provider<NotificationHelper> channelProvider;

  private final Provider<PendingIntentFactory> analyticsProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so building the factory creates no
   * dependencies.
   */
  public NotificationsPresenterFactory(Provider<Observable<RemovalProgress>> statePublisherProvider,
      Provider<NotificationController> notifierProvider,
      Provider<ThreatRepository> settingsProvider,
      Provider<NotificationModel> modelProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<MainRouter> uiProvider,
      Provider<BundleFactory> clockProvider, Provider<ProtectionConfigStore> eventBusProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<NotificationHelper> channelProvider,
      Provider<PendingIntentFactory> analyticsProvider) {
    this.statePublisherProvider = statePublisherProvider;
    this.notifierProvider = notifierProvider;
    this.settingsProvider = settingsProvider;
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.uiProvider = uiProvider;
    this.clockProvider = clockProvider;
    this.eventBusProvider = eventBusProvider;
    this.channelDescriptionProvider = channelDescriptionProvider;
    this.channelProvider = channelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Dependencies are passed by position in constructor order. When adding one, keep the fields,
   * the constructor, create() and this call in the same order.
   */
  @Override
  public LinkNotifier get() {
    return new LinkNotifier(statePublisherProvider.get(), notifierProvider.get(), settingsProvider.get(), modelProvider.get(), applicationProvider.get(), preferencesProvider.get(), uiProvider.get(), clockProvider.get(), eventBusProvider.get(), channelDescriptionProvider.get(), channelProvider.get(), analyticsProvider.get());
  }

  /**
   * Static helper that mirrors the constructor; its parameter order must match the constructor
   * exactly.
   */
  public static NotificationsPresenterFactory create(
      Provider<Observable<RemovalProgress>> statePublisherProvider,
      Provider<NotificationController> notifierProvider,
      Provider<ThreatRepository> settingsProvider,
      Provider<NotificationModel> modelProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<MainRouter> uiProvider,
      Provider<BundleFactory> clockProvider, Provider<ProtectionConfigStore> eventBusProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<NotificationHelper> channelProvider,
      Provider<PendingIntentFactory> analyticsProvider) {
    return new NotificationsPresenterFactory(statePublisherProvider, notifierProvider, settingsProvider, modelProvider, applicationProvider, preferencesProvider, uiProvider, clockProvider, eventBusProvider, channelDescriptionProvider, channelProvider, analyticsProvider);
  }
}
