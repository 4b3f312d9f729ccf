/*
 * Dagger factory whose get returns the ComponentGate set produced by
 * BroadcastModule.provideDelegates, checking it for null each time.
 */
package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ComponentGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class BroadcastModule_ProvideReceiversFactory implements Factory<Set<ComponentGate>> {
  private final BroadcastModule module;
 
  public BroadcastModule_ProvideReceiversFactory(BroadcastModule module) {
    this.module = module;
  }

  @Override
  public Set<ComponentGate> get() {
    // Nothing is cached, so every get calls the module again and, with this module, receives a new
    // empty set.
    return proxyProvideDelegates(module);
  }

  public static BroadcastModule_ProvideReceiversFactory create(BroadcastModule module) {
    return new BroadcastModule_ProvideReceiversFactory(module);
  }

  /**
   * Proxies {@link BroadcastModule#provideDelegates}.
   */
  public static Set<ComponentGate> proxyProvideDelegates(BroadcastModule instance) {
    Set<ComponentGate> delegates = instance.provideDelegates();
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    Preconditions.checkNotNull(delegates, "Cannot return null from a non-@Nullable @Provides method");
    return delegates;
  }
}
