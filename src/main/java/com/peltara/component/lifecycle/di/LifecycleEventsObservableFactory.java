package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import d.c.e_2;

import g.a.a_2;

import k.f_2;
import k.w.b_2;

public final class LifecycleEventsObservableFactory implements e_2<f_2<ActivityLifecycleEvent>> {
  private final LifecycleStreams source;

  private final a_2<b_2<ActivityLifecycleEvent>> subjectProvider;

  public LifecycleEventsObservableFactory(LifecycleStreams source,
      a_2<b_2<ActivityLifecycleEvent>> subjectProvider) {
    this.source = source;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public f_2<ActivityLifecycleEvent> get() {
    // Each call asks subjectProvider again. Two calls share one stream only if the provider
    // returns the same relay.
    return provideEventsObservable(source, subjectProvider.get());
  }

  public static LifecycleEventsObservableFactory create(LifecycleStreams source,
      a_2<b_2<ActivityLifecycleEvent>> subjectProvider) {
    return new LifecycleEventsObservableFactory(source,  subjectProvider);
  }

  /**
   * toObservable returns its argument, so the result is the relay itself under the wider type.
   */
  public static f_2<ActivityLifecycleEvent> provideEventsObservable(
      LifecycleStreams instance, b_2<ActivityLifecycleEvent> subject) {
    f_2<ActivityLifecycleEvent> events = instance.toObservable(subject);
    d.c.i_2.a(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }
}
