/*
 * Supplies the PushReceiver binding for evsaza. get() takes an EvsazaCommandDispatcher from its
 * Provider and returns it through EvsazaModule.provideCommandQueue, which gives back its argument.
 * MparticleModule_ProvideEventSinkFactory also yields a PushReceiver, from
 * MParticleSessionTracker, so these two factories offer two implementations of the same interface.
 */
package com.peltara.evsaza.di;

import com.peltara.plugin.evsaza.internal.EvsazaCommandDispatcher;
import com.peltara.push.PushReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes EvsazaCommandDispatcher as the PushReceiver, under the module method name
 * provideCommandQueue.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvsazaModule_ProvideCommandQueueFactory implements Factory<PushReceiver> {
  private final EvsazaModule module;

  private final Provider<EvsazaCommandDispatcher> provider;

  public EvsazaModule_ProvideCommandQueueFactory(EvsazaModule module,
      Provider<EvsazaCommandDispatcher> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PushReceiver get() {
    return proxyProvideCommandQueue(module, provider.get());
  }

  public static EvsazaModule_ProvideCommandQueueFactory create(EvsazaModule module,
      Provider<EvsazaCommandDispatcher> provider) {
    return new EvsazaModule_ProvideCommandQueueFactory(module, provider);
  }

  public static PushReceiver proxyProvideCommandQueue(EvsazaModule instance,
      EvsazaCommandDispatcher commandDispatcher) {
    // provideCommandQueue returns the dispatcher unchanged, so this throws NullPointerException
    // with the message only if the Provider gave null.
    return Preconditions.checkNotNull(instance.provideCommandQueue(commandDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
