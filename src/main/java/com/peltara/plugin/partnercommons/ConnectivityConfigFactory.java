/*
 * Dagger factory that builds a new HipriRouter on every get call from five injected dependencies:
 * the Application, a PermissionChecker, the ConnectivityManager, BuildInfo and a
 * ConnectivityManagerWrapper. It calls the HipriRouter constructor directly instead of going
 * through a module method, so it applies no null check to the result.
 */
package com.peltara.plugin.partnercommons;

import android.app.Application;
import android.net.ConnectivityManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.y0.connectivity.ConnectivityManagerWrapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityConfigFactory implements Factory<HipriRouter> {
  private final Provider<Application> applicationProvider;
  private final Provider<PermissionChecker> utilsProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  /**
   * Each provider's type parameter, not its field name, decides which HipriRouter constructor
   * argument it feeds.
   */
  private final Provider<BuildInfo> networkProvider;
  private final Provider<ConnectivityManagerWrapper> settingsProvider;

  public ConnectivityConfigFactory(
      Provider<Application> applicationProvider,
      Provider<PermissionChecker> utilsProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<BuildInfo> networkProvider,
      Provider<ConnectivityManagerWrapper> settingsProvider
  ) {
    this.applicationProvider = applicationProvider;
    this.utilsProvider = utilsProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ConnectivityConfigFactory create(
      Provider<Application> applicationProvider,
      Provider<PermissionChecker> utilsProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<BuildInfo> networkProvider,
      Provider<ConnectivityManagerWrapper> settingsProvider
  ) {
    return new ConnectivityConfigFactory(
        applicationProvider, utilsProvider, connectivityManagerProvider, networkProvider, settingsProvider
    );
  }

  @Override
  public HipriRouter get() {
    // The arguments are passed by position to the HipriRouter constructor, so their order must
    // match its parameter list; each provider is asked once per get call.
    return new HipriRouter(
        applicationProvider.get(),
        utilsProvider.get(),
        connectivityManagerProvider.get(),
        networkProvider.get(),
        settingsProvider.get()
    );
  }
}
