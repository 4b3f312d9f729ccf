/*
 * Supplies the application lifecycle event stream for Dagger. get fetches a BehaviorSubject from
 * subjectProvider and passes it, with the LifecycleStreams module, to provideEvents. provideEvents
 * calls asObservable and rejects a null result. create and the constructor only store the two
 * dependencies, so no work happens until get is called.
 */
package com.peltara.component.lifecycle.di;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class LifecycleEventsFactory implements Factory<Observable<ApplicationLifecycleEvent>> {
  private final LifecycleStreams source;

  private final Provider<rx.subjects.BehaviorSubject<ApplicationLifecycleEvent>> subjectProvider;

  public LifecycleEventsFactory(LifecycleStreams source,
      Provider<rx.subjects.BehaviorSubject<ApplicationLifecycleEvent>> subjectProvider) {
    this.source = source;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<ApplicationLifecycleEvent> get() {
    // The provider is called again on every get, so whether callers share one subject rests on how
    // that provider is scoped.
    return provideEvents(source, subjectProvider.get());
  }

  public static LifecycleEventsFactory create(LifecycleStreams source,
      Provider<rx.subjects.BehaviorSubject<ApplicationLifecycleEvent>> subjectProvider) {
    return new LifecycleEventsFactory(source,  subjectProvider);
  }

  /**
   * asObservable returns its argument, so callers holding the Observable share the instance held as Provider.
   */
  public static Observable<ApplicationLifecycleEvent> provideEvents(
      LifecycleStreams instance, rx.subjects.BehaviorSubject<ApplicationLifecycleEvent> subject) {
    Observable<ApplicationLifecycleEvent> events = instance.asObservable(subject);
    // Fails at injection time instead of handing a null stream to consumers.
    dagger.internal.Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }
}
