package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverSpec;

import d.c.e_2;
import d.c.i_2;

import java.util.Set;

/**
 * Despite its name, this factory supplies the ReceiverSpec set from provideReceivers, which
 * BroadcastRelayManager takes as delegatesSource.
 */
public final class BroadcastModule_ProvideDelegatesFactory implements e_2<Set<ReceiverSpec>> {
  private final BroadcastModule module;
 
  public BroadcastModule_ProvideDelegatesFactory(BroadcastModule module) {
    this.module = module;
  }

  @Override
  public Set<ReceiverSpec> get() {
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
    i_2.a(receivers, "Cannot return null from a non-@Nullable @Provides method");
    return receivers;
  }
}
