/*
 * Each get() asks its Provider for an EvsazaTokenSynchronizer and returns it unchanged through
 * EvsazaModule.provideCommandDispatcher after a null check.
 * EvsazaModule_ProvideCommandReceiverFactory also produces an AasLauncher, from
 * EvsazaCommandReceiver. The AasLauncher type alone therefore does not tell which of the two
 * objects a caller receives.
 */
package com.peltara.evsaza.di;

import com.peltara.core.launcher.AasLauncher;
import com.peltara.plugin.evsaza.internal.EvsazaTokenSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Named for the dispatcher, but it yields EvsazaTokenSynchronizer as an AasLauncher, matching
 * provideCommandDispatcher in the module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvsazaModule_ProvideCommandDispatcherFactory implements Factory<AasLauncher> {
  private final EvsazaModule module;

  private final Provider<EvsazaTokenSynchronizer> provider;

  public EvsazaModule_ProvideCommandDispatcherFactory(EvsazaModule module,
      Provider<EvsazaTokenSynchronizer> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AasLauncher get() {
    // The Provider is read on each call, so nothing is requested from it until this binding is
    // first requested.
    return proxyProvideCommandDispatcher(module, provider.get());
  }

  public static EvsazaModule_ProvideCommandDispatcherFactory create(EvsazaModule module,
      Provider<EvsazaTokenSynchronizer> provider) {
    return new EvsazaModule_ProvideCommandDispatcherFactory(module, provider);
  }

  public static AasLauncher proxyProvideCommandDispatcher(EvsazaModule instance,
      EvsazaTokenSynchronizer tokenSynchronizer) {
    return Preconditions.checkNotNull(instance.provideCommandDispatcher(tokenSynchronizer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
