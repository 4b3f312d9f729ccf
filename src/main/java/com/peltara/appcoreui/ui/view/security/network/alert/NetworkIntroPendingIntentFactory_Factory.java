/*
 * Supplies NetworkIntroPendingIntentFactory instances to Dagger. It keeps one Provider for each
 * constructor argument, and on each get() it pulls a fresh value from every provider and calls the
 * constructor. The static create method only wraps the three providers. Nothing is cached here, so
 * whether instances are shared depends on the providers passed in.
 */
package com.peltara.appcoreui.ui.view.security.network.alert;

import android.app.Application;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkIntroPendingIntentFactory_Factory implements Factory<NetworkIntroPendingIntentFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PendingIntentFactory> flagsProvider;

  private final Provider<RouteIntents> routeProviderProvider;

  public NetworkIntroPendingIntentFactory_Factory(Provider<Application> applicationProvider,
      Provider<PendingIntentFactory> flagsProvider,
      Provider<RouteIntents> routeProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.flagsProvider = flagsProvider;
    this.routeProviderProvider = routeProviderProvider;
  }

  @Override
  public NetworkIntroPendingIntentFactory get() {
    return new NetworkIntroPendingIntentFactory(applicationProvider.get(), flagsProvider.get(), routeProviderProvider.get());
  }

  public static NetworkIntroPendingIntentFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PendingIntentFactory> flagsProvider,
      Provider<RouteIntents> routeProviderProvider) {
    return new NetworkIntroPendingIntentFactory_Factory(applicationProvider, flagsProvider, routeProviderProvider);
  }
}
