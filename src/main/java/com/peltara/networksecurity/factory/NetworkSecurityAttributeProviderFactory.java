/*
 * Creates a new NetworkSecurityAttributeProvider on each get(), bound to the MitmConfigStorage its
 * provider returns at that moment; create is a static equivalent of the constructor.
 */
package com.peltara.networksecurity.factory;

import com.peltara.plugin.network.internal.config.MitmConfigStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkSecurityAttributeProviderFactory implements Factory<NetworkSecurityAttributeProvider> {

  private final Provider<MitmConfigStorage> configProvider;

  public NetworkSecurityAttributeProviderFactory(Provider<MitmConfigStorage> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public NetworkSecurityAttributeProvider get() {
    // The storage is looked up per call, not at construction, so the factory can be built before
    // the storage exists.
    return new NetworkSecurityAttributeProvider(configProvider.get());
  }

  public static NetworkSecurityAttributeProviderFactory create(Provider<MitmConfigStorage> configProvider) {
    return new NetworkSecurityAttributeProviderFactory(configProvider);
  }
}
