/*
 * Dagger factory for the AttributeSource binding. get pulls a NetworkSecurityAttributeProvider
 * from its provider, and NetworkSecurityModule returns that same object as the attribute source.
 * The static method lets callers apply the module binding without a factory instance.
 */
package com.peltara.networksecurity.provider;

import com.peltara.provider.settings.AttributeSource;
import com.peltara.networksecurity.factory.NetworkSecurityAttributeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSecurityStateFactory implements Factory<AttributeSource> {
  private final NetworkSecurityModule module;

  private final Provider<NetworkSecurityAttributeProvider> providerProvider;

  public NetworkSecurityStateFactory(NetworkSecurityModule module,
      Provider<NetworkSecurityAttributeProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AttributeSource get() {
    return provideNetworkSecurityState(module, providerProvider.get());
  }

  public static NetworkSecurityStateFactory create(NetworkSecurityModule module,
      Provider<NetworkSecurityAttributeProvider> providerProvider) {
    return new NetworkSecurityStateFactory(module, providerProvider);
  }

  public static AttributeSource provideNetworkSecurityState(NetworkSecurityModule instance,
      NetworkSecurityAttributeProvider provider) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideNetworkSecurityState(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
