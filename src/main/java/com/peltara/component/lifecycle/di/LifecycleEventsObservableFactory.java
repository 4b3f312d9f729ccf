/*
 * Supplies the activity lifecycle event stream for Dagger. get fetches a PublishSubject from
 * subjectProvider and passes it to provideEventsObservable, which calls
 * LifecycleStreams.toObservable. That method returns the subject itself, so events pushed into the
 * subject reach everyone subscribed to the result.
 */
package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class LifecycleEventsObservableFactory implements Factory<Observable<ActivityLifecycleEvent>> {
  private final LifecycleStreams source;

  private final Provider<PublishSubject<ActivityLifecycleEvent>> subjectProvider;

  public LifecycleEventsObservableFactory(LifecycleStreams source,
      Provider<PublishSubject<ActivityLifecycleEvent>> subjectProvider) {
    this.source = source;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<ActivityLifecycleEvent> get() {
    // The provider is queried on each get, so sharing one subject across consumers depends on how
    // it is scoped.
    return provideEventsObservable(source, subjectProvider.get());
  }

  public static LifecycleEventsObservableFactory create(LifecycleStreams source,
      Provider<PublishSubject<ActivityLifecycleEvent>> subjectProvider) {
    return new LifecycleEventsObservableFactory(source,  subjectProvider);
  }

  public static Observable<ActivityLifecycleEvent> provideEventsObservable(
      LifecycleStreams instance, PublishSubject<ActivityLifecycleEvent> subject) {
    Observable<ActivityLifecycleEvent> events = instance.toObservable(subject);
    // A null from the module throws here rather than reaching injected consumers.
    dagger.internal.Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }
}
