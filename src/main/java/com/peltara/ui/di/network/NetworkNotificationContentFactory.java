/*
 * Dagger factory returning the DialogBuilderFactory.Builder from NetworkSecurityModule, which
 * carries the category and resource ids for the network attack notification.
 */
package com.peltara.ui.di.network;

import com.peltara.plugin.ui.network.trust.state.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkNotificationContentFactory implements Factory<DialogBuilderFactory.Builder> {
  private final NetworkSecurityModule module;

  public NetworkNotificationContentFactory(NetworkSecurityModule module) {
    this.module = module;
  }

  public static NetworkNotificationContentFactory create(NetworkSecurityModule module) {
    return new NetworkNotificationContentFactory(module);
  }

  public static DialogBuilderFactory.Builder proxyProvideNetworkNotificationContent(
      NetworkSecurityModule instance) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkNotificationContent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DialogBuilderFactory.Builder get() {
    // Each get builds a new anonymous builder through the module.
    return proxyProvideNetworkNotificationContent(module);
  }
}
