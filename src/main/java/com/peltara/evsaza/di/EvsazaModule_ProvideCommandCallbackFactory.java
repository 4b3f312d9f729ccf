/*
 * Each get() fetches an EvsazaResetHandler from the Provider and hands it to
 * EvsazaModule.provideCommandCallback. It returns the result once Preconditions.checkNotNull has
 * confirmed it is not null. The factory caches nothing, so repeated get() calls return whatever
 * the Provider yields each time.
 */
package com.peltara.evsaza.di;

import com.peltara.plugin.evsaza.internal.EvsazaResetHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes EvsazaResetHandler as the CommandCallback through
 * EvsazaModule.provideCommandCallback.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvsazaModule_ProvideCommandCallbackFactory implements Factory<CommandCallback> {
  private final EvsazaModule module;

  private final Provider<EvsazaResetHandler> provider;

  public EvsazaModule_ProvideCommandCallbackFactory(EvsazaModule module,
      Provider<EvsazaResetHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CommandCallback get() {
    return proxyProvideCommandCallback(module, provider.get());
  }

  public static EvsazaModule_ProvideCommandCallbackFactory create(EvsazaModule module,
      Provider<EvsazaResetHandler> provider) {
    return new EvsazaModule_ProvideCommandCallbackFactory(module, provider);
  }

  public static CommandCallback proxyProvideCommandCallback(EvsazaModule instance,
      EvsazaResetHandler resetHandler) {
    // provideCommandCallback is package-private in EvsazaModule, so this proxy must stay in the
    // same package to call it.
    return Preconditions.checkNotNull(instance.provideCommandCallback(resetHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
