/*
 * Builds LinkNotifier instances for injection from twelve providers. They cover removal progress,
 * notification control, threat data, the notification model, application context, shared
 * preferences, routing, bundles, protection config, the channel description, a notification helper
 * and pending intents. The constructor and create() only store the providers, so no dependency is
 * resolved until get() runs. Each get() then reads every provider once and passes the results
 * positionally to the LinkNotifier constructor, so the argument order in get() must stay in step
 * with that constructor.
 */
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
 * Unlike the module-backed factories beside it, there is no module or null check here; the result
 * is whatever the LinkNotifier constructor produces.
 */
public final class NotificationsPresenterFactory implements Factory<LinkNotifier> {
  /**
   * Supplies the stream of RemovalProgress updates, passed to the notifier as its first argument.
   */
  private final Provider<Observable<RemovalProgress>> progressProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<ThreatRepository> threatRepositoryProvider;

  private final Provider<NotificationModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<BundleFactory> bundleFactoryProvider;

  private final Provider<ProtectionConfigStore> protectionConfigStoreProvider;

  /**
   * Supplies the NotificationChannelDescription passed as the tenth constructor argument.
   */
  private final Provider<NotificationChannelDescription> channelDescriptionProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

  /**
   * Stores the providers without calling them, so construction is cheap and any failure inside a
   * provider only surfaces when get() runs.
   */
  public NotificationsPresenterFactory(Provider<Observable<RemovalProgress>> progressProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<ThreatRepository> threatRepositoryProvider,
      Provider<NotificationModel> modelProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<MainRouter> routerProvider,
      Provider<BundleFactory> bundleFactoryProvider, Provider<ProtectionConfigStore> protectionConfigStoreProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    this.progressProvider = progressProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.threatRepositoryProvider = threatRepositoryProvider;
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.routerProvider = routerProvider;
    this.bundleFactoryProvider = bundleFactoryProvider;
    this.protectionConfigStoreProvider = protectionConfigStoreProvider;
    this.channelDescriptionProvider = channelDescriptionProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
  }

  @Override
  public LinkNotifier get() {
    // Every call makes a new LinkNotifier. Whether its collaborators are shared between notifiers
    // depends on how each provider is scoped, since this line simply calls get() on all twelve.
    return new LinkNotifier(progressProvider.get(), notificationControllerProvider.get(), threatRepositoryProvider.get(), modelProvider.get(), applicationProvider.get(), preferencesProvider.get(), routerProvider.get(), bundleFactoryProvider.get(), protectionConfigStoreProvider.get(), channelDescriptionProvider.get(), notificationHelperProvider.get(), pendingIntentFactoryProvider.get());
  }

  public static NotificationsPresenterFactory create(
      Provider<Observable<RemovalProgress>> progressProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<ThreatRepository> threatRepositoryProvider,
      Provider<NotificationModel> modelProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<MainRouter> routerProvider,
      Provider<BundleFactory> bundleFactoryProvider, Provider<ProtectionConfigStore> protectionConfigStoreProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    // Only wraps the same twelve providers and resolves none of them, so calling it has no effect
    // on the dependencies themselves.
    return new NotificationsPresenterFactory(progressProvider, notificationControllerProvider, threatRepositoryProvider, modelProvider, applicationProvider, preferencesProvider, routerProvider, bundleFactoryProvider, protectionConfigStoreProvider, channelDescriptionProvider, notificationHelperProvider, pendingIntentFactoryProvider);
  }
}
