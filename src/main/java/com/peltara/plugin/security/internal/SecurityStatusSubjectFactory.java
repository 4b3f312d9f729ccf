/*
 * Dagger factory that exposes the ThreatEvent PublishSubject from its provider, typed only as
 * Observable<ThreatEvent>, on each get call.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ThreatEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class SecurityStatusSubjectFactory implements Factory<Observable<ThreatEvent>> {
  private final ScanModule module;

  private final Provider<PublishSubject<ThreatEvent>> provider;

  public SecurityStatusSubjectFactory(ScanModule module,
      Provider<PublishSubject<ThreatEvent>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Observable<ThreatEvent> get() {
    return provideResultStream(module, provider.get());
  }

  public static SecurityStatusSubjectFactory create(ScanModule module,
      Provider<PublishSubject<ThreatEvent>> provider) {
    return new SecurityStatusSubjectFactory(module, provider);
  }

  /**
   * The module method is called with the subject, but the value returned is the subject itself
   * after the null check, cast through the raw Observable type. Subscribers therefore receive
   * whatever is published to that same subject instance.
   */
  public static Observable<ThreatEvent> provideResultStream(ScanModule module,
      PublishSubject<ThreatEvent> provided) {
    module.provideResultStream(provided);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (Observable) provided;
  }
}
