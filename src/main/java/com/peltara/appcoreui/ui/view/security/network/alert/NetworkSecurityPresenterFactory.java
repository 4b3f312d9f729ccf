/*
 * Builds NetworkSecurityPresenter for Dagger from nine Providers and calls each provider's get()
 * every time a presenter is requested, so whether values are shared depends on the bindings behind
 * them. create is a static shorthand for the constructor, with the same parameter order. Among the
 * inputs is the intro PendingIntent factory from this package, which gives the presenter a way to
 * open the Wi-Fi safety intro route.
 */
package com.peltara.appcoreui.ui.view.security.network.alert;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class NetworkSecurityPresenterFactory implements Factory<NetworkSecurityPresenter> {
  private final Provider<GroupMembership> identityProvider;

  /**
   * The SharedPreferences instance is handed through unchanged, and which store it reads depends
   * on the binding that supplies it.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<GroupMembership> networkSecurityEnabledProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NotificationController> notificationProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields NetworkIntroPendingIntentFactory, whose createPendingIntent opens the default route
   * with the NetworkSecurityIntro extra.
   */
  private final Provider<NetworkIntroPendingIntentFactory> introIntentProvider;

  /**
   * Items of an Observable<Void> carry no data, only the fact that an emission happened, so the
   * presenter can react to it only as a signal.
   */
  private final Provider<Observable<Void>> signalProvider;

  private final Provider<NotificationChannelDescription> channelProvider;

  public NetworkSecurityPresenterFactory(Provider<GroupMembership> identityProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> networkSecurityEnabledProvider,
      Provider<Scheduler> schedulerProvider, Provider<NotificationController> notificationProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkIntroPendingIntentFactory> introIntentProvider,
      Provider<Observable<Void>> signalProvider,
      Provider<NotificationChannelDescription> channelProvider) {
    // The constructor only stores the providers. None of them is called until get(), so building
    // this factory creates no dependency.
    this.identityProvider = identityProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkSecurityEnabledProvider = networkSecurityEnabledProvider;
    this.schedulerProvider = schedulerProvider;
    this.notificationProvider = notificationProvider;
    this.applicationProvider = applicationProvider;
    this.introIntentProvider = introIntentProvider;
    this.signalProvider = signalProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public NetworkSecurityPresenter get() {
    // Arguments are passed by position. identityProvider and networkSecurityEnabledProvider are both
    // GroupMembership providers, so swapping them here or in create still compiles but gives each
    // role the other membership.
    return new NetworkSecurityPresenter(identityProvider.get(), preferencesProvider.get(), networkSecurityEnabledProvider.get(), schedulerProvider.get(), notificationProvider.get(), applicationProvider.get(), introIntentProvider.get(), signalProvider.get(), channelProvider.get());
  }

  public static NetworkSecurityPresenterFactory create(Provider<GroupMembership> identityProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> networkSecurityEnabledProvider,
      Provider<Scheduler> schedulerProvider, Provider<NotificationController> notificationProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkIntroPendingIntentFactory> introIntentProvider,
      Provider<Observable<Void>> signalProvider,
      Provider<NotificationChannelDescription> channelProvider) {
    return new NetworkSecurityPresenterFactory(identityProvider, preferencesProvider, networkSecurityEnabledProvider, schedulerProvider, notificationProvider, applicationProvider, introIntentProvider, signalProvider, channelProvider);
  }
}
