/*
 * Dagger factory whose get returns the ReceiverSpec set produced by
 * BroadcastModule.provideReceivers, checking it for null each time.
 */
package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class BroadcastModule_ProvideDelegatesFactory implements Factory<Set<ReceiverSpec>> {
  private final BroadcastModule module;
 
  public BroadcastModule_ProvideDelegatesFactory(BroadcastModule module) {
    this.module = module;
  }

  @Override
  public Set<ReceiverSpec> get() {
    // Nothing is cached, so each get calls the module again and, with this module, receives a new
    // empty set.
    return proxyProvideReceivers(module);
  }

  public static BroadcastModule_ProvideDelegatesFactory create(BroadcastModule module) {
    return new BroadcastModule_ProvideDelegatesFactory(module);
  }

  /**
   * Proxies {@link BroadcastModule#provideReceivers}.
   */
  public static Set<ReceiverSpec> proxyProvideReceivers(BroadcastModule instance) {
    Set<ReceiverSpec> receivers = instance.provideReceivers();
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked @Nullable.
    Preconditions.checkNotNull(receivers, "Cannot return null from a non-@Nullable @Provides method");
    return receivers;
  }
}
