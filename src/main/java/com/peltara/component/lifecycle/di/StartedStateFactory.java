/*
 * Supplies the started flag stream for Dagger. get takes the application event Observable from
 * eventsProvider and runs it through LifecycleStreams.isStarted, which emits true for STARTED and
 * false for CREATED or STOPPED.
 */
package com.peltara.component.lifecycle.di;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class StartedStateFactory implements Factory<Observable<Boolean>> {
  private final LifecycleStreams source;

  private final Provider<Observable<ApplicationLifecycleEvent>> eventsProvider;

  public StartedStateFactory(LifecycleStreams source, Provider<Observable<ApplicationLifecycleEvent>>  eventsProvider) {
    this.source = source;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Each get builds a new mapped stream over the provider's current Observable; if that is a
    // BehaviorSubject, a new subscriber first receives the latest state as a flag.
    return provideIsStarted(source, eventsProvider.get());
  }

  public static StartedStateFactory create(LifecycleStreams source,
      Provider<Observable<ApplicationLifecycleEvent>> eventsProvider) {
    return new StartedStateFactory(source,  eventsProvider);
  }

  public static Observable<Boolean> provideIsStarted(LifecycleStreams instance,
      Observable<ApplicationLifecycleEvent> events) {
    Observable<Boolean> isStarted = instance.isStarted(events);
    // A null from isStarted throws here instead of reaching consumers.
    dagger.internal.Preconditions.checkNotNull(isStarted, "Cannot return null from a non-@Nullable @Provides method");
    return isStarted;
  }
}
