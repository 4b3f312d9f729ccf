/*
 * Exposes the RemovalProgress relay subject as an Observable. The relay is taken from
 * relayProvider and passed through ScanModule.provideEventStream, whose shown body returns that
 * same relay unchanged.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.RemovalProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class EventStreamFactory implements Factory<Observable<RemovalProgress>> {
  private final ScanModule module;

  private final Provider<BehaviorSubject<RemovalProgress>> relayProvider;

  public EventStreamFactory(
      ScanModule module,
      Provider<BehaviorSubject<RemovalProgress>> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<RemovalProgress> get() {
    return proxyProvideEventStream(module, relayProvider.get());
  }

  public static EventStreamFactory create(
      ScanModule module,
      Provider<BehaviorSubject<RemovalProgress>> relayProvider) {
    return new EventStreamFactory(module, relayProvider);
  }

  /**
   * Proxies {@link ScanModule#provideEventStream(BehaviorSubject)}. */
  public static Observable<RemovalProgress> proxyProvideEventStream(
      ScanModule instance, BehaviorSubject<RemovalProgress> subject) {
    // The module call's return value is not used; the subject itself is checked and returned, so
    // the Observable handed out is the very object taken from relayProvider.
    instance.provideEventStream(subject);
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
