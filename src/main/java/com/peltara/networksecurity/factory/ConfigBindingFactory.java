/*
 * Exposes a DefaultMitmConfigProvider as a MitmConfigProvider. get() takes the concrete provider
 * from the injected Provider and passes it through the module's bindMitmConfigProvider, which
 * returns its argument unchanged, so the result is the same object under the interface type.
 */
package com.peltara.networksecurity.factory;

import com.peltara.plugin.network.internal.config.DefaultMitmConfigProvider;
import com.peltara.plugin.network.internal.config.MitmConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigBindingFactory implements Factory<MitmConfigProvider> {
  private final NetworkSecurityModule module;
  private final Provider<DefaultMitmConfigProvider> provider;

  public ConfigBindingFactory(NetworkSecurityModule module, Provider<DefaultMitmConfigProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MitmConfigProvider get() {
    return ConfigBindingFactory.bindConfigSource(module, provider.get());
  }

  public static ConfigBindingFactory create(NetworkSecurityModule module,
      Provider<DefaultMitmConfigProvider> provider) {
    return new ConfigBindingFactory(module, provider);
  }

  public static MitmConfigProvider bindConfigSource(NetworkSecurityModule instance,
      DefaultMitmConfigProvider provider) {
    // Since the module returns its argument as is, this check throws only when the provider itself
    // supplied null.
    return Preconditions.checkNotNull(instance.bindMitmConfigProvider(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
