/*
 * Dagger factory that exposes NetworkSecurityModule.provideNetworkSecurityWarningLauncher, an
 * IntentProvider for NetworkSecurityWarningActivity, built from an Application taken from its
 * provider.
 */
package com.peltara.ui.di.network;

import android.app.Application;

import com.peltara.plugin.ui.network.trust.state.IntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSecurityWarningLauncherFactory implements Factory<IntentProvider> {
  private final NetworkSecurityModule module;

  /**
   * Supplies the Application that the IntentProvider captures so it can build intents later.
   */
  private final Provider<Application> applicationProvider;

  public NetworkSecurityWarningLauncherFactory(NetworkSecurityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NetworkSecurityWarningLauncherFactory create(NetworkSecurityModule module,
      Provider<Application> applicationProvider) {
    return new NetworkSecurityWarningLauncherFactory(module, applicationProvider);
  }

  public static IntentProvider proxyProvideNetworkSecurityWarningLauncher(
      NetworkSecurityModule instance, Application application) {
    // Throws NullPointerException with this message if the module returns null, so consumers
    // always get a provider.
    return Preconditions.checkNotNull(instance.provideNetworkSecurityWarningLauncher(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntentProvider get() {
    // The Application is fetched anew on each get, and a new IntentProvider wraps it.
    return proxyProvideNetworkSecurityWarningLauncher(module, applicationProvider.get());
  }
}
