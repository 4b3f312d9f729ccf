/*
 * Supplies the resumed flag stream for Dagger. get takes the activity event Observable from
 * eventsProvider and runs it through LifecycleStreams.isResumed, which emits true on RESUMED and
 * false on PAUSED.
 */
package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ResumedStateFactory implements Factory<Observable<Boolean>> {
  private final LifecycleStreams source;

  private final Provider<Observable<ActivityLifecycleEvent>> eventsProvider;

  public ResumedStateFactory(LifecycleStreams source, Provider<Observable<ActivityLifecycleEvent>>  eventsProvider) {
    this.source = source;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Each get builds a new mapped stream over whatever Observable the provider returns at that
    // moment.
    return provideIsResumed(source, eventsProvider.get());
  }

  public static ResumedStateFactory create(LifecycleStreams source,
      Provider<Observable<ActivityLifecycleEvent>> eventsProvider) {
    return new ResumedStateFactory(source,  eventsProvider);
  }

  public static Observable<Boolean> provideIsResumed(LifecycleStreams instance,
      Observable<ActivityLifecycleEvent> events) {
    Observable<Boolean> isResumed = instance.isResumed(events);
    // Guards the non-null contract, so a null from isResumed throws here.
    dagger.internal.Preconditions.checkNotNull(isResumed, "Cannot return null from a non-@Nullable @Provides method");
    return isResumed;
  }
}
