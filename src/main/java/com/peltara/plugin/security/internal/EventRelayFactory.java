package com.peltara.plugin.security.internal;

import com.peltara.events3.RemovalProgress;

import d.c.Factory;
import d.c.Preconditions;

import k.w.a_2;

/**
 * Each get() asks the module again through provideStatusRelay.
 */
public final class EventRelayFactory implements Factory<a_2<RemovalProgress>> {
  private final ScanModule module;

  public EventRelayFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public a_2<RemovalProgress> get() {
    return proxyProvideEventRelay(module);
  }

  public static EventRelayFactory create(ScanModule module) {
    return new EventRelayFactory(module);
  }

  /** Proxies {@link ScanModule#provideStatusRelay()}. */
  public static a_2<RemovalProgress> proxyProvideEventRelay(
      ScanModule instance) {
    a_2<RemovalProgress> result = instance.provideStatusRelay();
    // A null relay from the module is rejected here with this message instead of being returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
