/*
 * Supplies an EventCallback that forwards to a StateCallback: get() takes a StateCallback from its
 * Provider, and ProvidersModule.asNavigatorStep wraps it as a method reference to onState.
 */
package com.peltara.di.providers;

import com.peltara.attsb.provisioning.callback.EventCallback;
import com.peltara.attsb.provisioning.callback.StateCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNavigatorStepFactory implements Factory<EventCallback> {
  private final ProvidersModule module;

  private final Provider<StateCallback> stateCallbackProvider;

  public ProvideNavigatorStepFactory(ProvidersModule module,
      Provider<StateCallback> stateCallbackProvider) {
    this.module = module;
    this.stateCallbackProvider = stateCallbackProvider;
  }

  @Override
  public EventCallback get() {
    return proxyNavigatorStep(module, stateCallbackProvider.get());
  }

  public static ProvideNavigatorStepFactory create(ProvidersModule module,
      Provider<StateCallback> stateCallbackProvider) {
    return new ProvideNavigatorStepFactory(module, stateCallbackProvider);
  }

  public static EventCallback proxyNavigatorStep(ProvidersModule instance, StateCallback stateCallback) {
    // The wrapper itself is never null; a null stateCallback instead makes asNavigatorStep throw a
    // NullPointerException when it forms the bound method reference, before this check is reached.
    return Preconditions.checkNotNull(instance.asNavigatorStep(stateCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
