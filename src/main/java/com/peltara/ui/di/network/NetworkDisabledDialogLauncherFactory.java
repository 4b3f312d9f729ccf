/*
 * Dagger factory that builds the NetworkNotifier which opens NetworkDisabledDialogActivity, using
 * an Application from its provider. Unlike its sibling factories it has no static create method,
 * so it is built through the constructor.
 */
package com.peltara.ui.di.network;

import android.app.Application;

import com.peltara.plugin.ui.network.trust.state.NetworkNotifier;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkDisabledDialogLauncherFactory implements Factory<NetworkNotifier> {
  private final NetworkSecurityModule module;
  /**
   * Supplies the Application the notifier uses to start the dialog activity.
   */
  private final Provider<Application> applicationProvider;

  public NetworkDisabledDialogLauncherFactory(NetworkSecurityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkNotifier get() {
    // Resolves the Application on each call and returns a new notifier bound to it.
    return proxyProvideNetworkDisabledDialogLauncher(module, applicationProvider.get());
  }

  public static NetworkNotifier proxyProvideNetworkDisabledDialogLauncher(NetworkSecurityModule instance,
      Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNetworkDisabledDialogLauncher(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
