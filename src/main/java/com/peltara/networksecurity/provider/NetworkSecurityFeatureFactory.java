/*
 * Dagger factory that passes the NetworkSecurityController through NetworkSecurityModule to
 * produce the ApplicationOnCreateListener binding. Each get fetches the controller from its
 * provider and hands it to the module, which returns it unchanged.
 */
package com.peltara.networksecurity.provider;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.networksecurity.factory.rx.NetworkSecurityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSecurityFeatureFactory implements Factory<ApplicationOnCreateListener> {
  private final NetworkSecurityModule module;

  private final Provider<NetworkSecurityController> providerProvider;

  public NetworkSecurityFeatureFactory(NetworkSecurityModule module,
      Provider<NetworkSecurityController> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The provider is asked on every call, so the controller's scoping decides whether callers
    // share one instance.
    return provideNetworkSecurityFeature(module, providerProvider.get());
  }

  public static NetworkSecurityFeatureFactory create(NetworkSecurityModule module,
      Provider<NetworkSecurityController> providerProvider) {
    return new NetworkSecurityFeatureFactory(module, providerProvider);
  }

  public static ApplicationOnCreateListener provideNetworkSecurityFeature(NetworkSecurityModule instance,
      NetworkSecurityController provider) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkSecurityFeature(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
