/*
 * Supplies a NetworkInfoProvider by taking a NetworkSecurityStore from its provider and passing
 * it, through the static provideProbingConfig, to provideNetworkInfoProvider on this package's
 * NetworkSecurityModule.
 */
package com.peltara.networksecurity.provider;

import com.peltara.networksecurity.factory.NetworkSecurityStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProbingConfigProviderFactory implements Factory<NetworkInfoProvider> {
  private final NetworkSecurityModule module;
  private final Provider<NetworkSecurityStore> provider;

  public ProbingConfigProviderFactory(NetworkSecurityModule module, Provider<NetworkSecurityStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NetworkInfoProvider get() {
    // A null from the module raises a NullPointerException here; the store is imported from the
    // factory package, so it is the type NetworkSecurityModuleFactory builds.
    return ProbingConfigProviderFactory.provideProbingConfig(module, provider.get());
  }

  public static ProbingConfigProviderFactory create(NetworkSecurityModule module,
      Provider<NetworkSecurityStore> provider) {
    return new ProbingConfigProviderFactory(module, provider);
  }

  public static NetworkInfoProvider provideProbingConfig(NetworkSecurityModule instance,
      NetworkSecurityStore facade) {
    return Preconditions.checkNotNull(instance.provideNetworkInfoProvider(facade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
