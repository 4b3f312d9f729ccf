/*
 * Supplies the RemovalProgress BehaviorSubject by delegating to ScanModule.provideStatusRelay,
 * which creates a new subject on every call, so each get() yields a distinct subject.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.RemovalProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class EventRelayFactory implements Factory<BehaviorSubject<RemovalProgress>> {
  private final ScanModule module;

  public EventRelayFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RemovalProgress> get() {
    return proxyProvideEventRelay(module);
  }

  public static EventRelayFactory create(ScanModule module) {
    return new EventRelayFactory(module);
  }

  /** Proxies {@link ScanModule#provideStatusRelay()}. */
  public static BehaviorSubject<RemovalProgress> proxyProvideEventRelay(
      ScanModule instance) {
    BehaviorSubject<RemovalProgress> result = instance.provideStatusRelay();
    // A null from the module fails here with a NullPointerException instead of reaching an
    // injection site.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
