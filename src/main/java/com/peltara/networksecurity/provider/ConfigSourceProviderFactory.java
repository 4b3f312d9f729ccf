/*
 * Supplies a DateProvider by taking a LastConnectionDateStore from its provider and passing it to
 * provideDateProvider on this package's NetworkSecurityModule. A null from that call becomes a
 * NullPointerException instead of being injected.
 */
package com.peltara.networksecurity.provider;

import com.peltara.networksecurity.factory.LastConnectionDateStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigSourceProviderFactory implements Factory<DateProvider> {
  /**
   * NetworkSecurityModule resolves to the one in the provider package, since no import names the
   * one in the factory package.
   */
  private final NetworkSecurityModule module;
  private final Provider<LastConnectionDateStore> provider;

  public ConfigSourceProviderFactory(NetworkSecurityModule module, Provider<LastConnectionDateStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DateProvider get() {
    return ConfigSourceProviderFactory.provideConfigSource(module, provider.get());
  }

  public static ConfigSourceProviderFactory create(NetworkSecurityModule module,
                                                   Provider<LastConnectionDateStore> provider) {
    return new ConfigSourceProviderFactory(module, provider);
  }

  public static DateProvider provideConfigSource(NetworkSecurityModule instance,
                                                     LastConnectionDateStore facade) {
    return Preconditions.checkNotNull(instance.provideDateProvider(facade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
