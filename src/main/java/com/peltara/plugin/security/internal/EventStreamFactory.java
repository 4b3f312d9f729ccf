package com.peltara.plugin.security.internal;

import com.peltara.events3.RemovalProgress;

import d.c.Factory;
import d.c.Preconditions;

import g.a.Provider;

import k.Observable;
import k.w.a_2;

/**
 * Exposes the RemovalProgress relay as an Observable through ScanModule.provideEventStream.
 */
public final class EventStreamFactory implements Factory<Observable<RemovalProgress>> {
  private final ScanModule module;

  private final Provider<a_2<RemovalProgress>> relayProvider;

  public EventStreamFactory(
      ScanModule module,
      Provider<a_2<RemovalProgress>> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<RemovalProgress> get() {
    // Whether streams share one relay depends on relayProvider, which is resolved on every call.
    return proxyProvideEventStream(module, relayProvider.get());
  }

  public static EventStreamFactory create(
      ScanModule module,
      Provider<a_2<RemovalProgress>> relayProvider) {
    return new EventStreamFactory(module, relayProvider);
  }

  /**
   * Proxies {@link ScanModule#provideEventStream(a_2)}. */
  public static Observable<RemovalProgress> proxyProvideEventStream(
      ScanModule instance, a_2<RemovalProgress> subject) {
    // The module returns its argument unchanged, so returning subject directly yields the same
    // object.
    instance.provideEventStream(subject);
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
