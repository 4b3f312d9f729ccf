/*
 * Supplies an EventListener from ProvidersModule.createNoOpListener, whose onEvent does nothing,
 * so any Event sent to it, null included, is dropped.
 */
package com.peltara.di.providers;

import com.peltara.modules.business.common.events.EventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStateListenerFactory implements Factory<EventListener> {
  private final ProvidersModule module;

  public ProvideStateListenerFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public EventListener get() {
    return proxyStateListener(module);
  }

  public static ProvideStateListenerFactory create(ProvidersModule module) {
    return new ProvideStateListenerFactory(module);
  }

  public static EventListener proxyStateListener(ProvidersModule instance) {
    // The empty lambda holds no state; each call returns a listener that behaves identically.
    return Preconditions.checkNotNull(instance.createNoOpListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
