/*
 * Yields the ReceiverSpec binding. It asks its Provider for a ConnectivityStateProvider and passes
 * it through MparticleModule.provideAttributeProvider, which returns it unchanged. get() does this
 * on every call and keeps nothing, so whether callers see one object or many depends on the
 * Provider the factory was built with.
 */
package com.peltara.count;

import com.peltara.plugin.mparticle.internal.ConnectivityStateProvider;
import com.peltara.app.receiver.ReceiverSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideAttributeProviderFactory implements Factory<ReceiverSpec> {
  private final MparticleModule module;

  private final Provider<ConnectivityStateProvider> provider;

  public MparticleModule_ProvideAttributeProviderFactory(MparticleModule module,
      Provider<ConnectivityStateProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ReceiverSpec get() {
    return proxyProvideAttributeProvider(module, provider.get());
  }

  public static MparticleModule_ProvideAttributeProviderFactory create(MparticleModule module,
      Provider<ConnectivityStateProvider> provider) {
    return new MparticleModule_ProvideAttributeProviderFactory(module, provider);
  }

  // Static, so a caller that already holds a ConnectivityStateProvider can apply the binding
  // without a factory. A null result throws NullPointerException with the given message.
  public static ReceiverSpec proxyProvideAttributeProvider(MparticleModule instance,
      ConnectivityStateProvider connectivityStateProvider) {
    return Preconditions.checkNotNull(instance.provideAttributeProvider(connectivityStateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
