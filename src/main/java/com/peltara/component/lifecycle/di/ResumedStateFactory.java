package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import d.c.e_2;

import g.a.a_2;

import k.f_2;

public final class ResumedStateFactory implements e_2<f_2<Boolean>> {
  private final LifecycleStreams source;

  private final a_2<f_2<ActivityLifecycleEvent>> eventsProvider;

  public ResumedStateFactory(LifecycleStreams source, a_2<f_2<ActivityLifecycleEvent>>  eventsProvider) {
    this.source = source;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public f_2<Boolean> get() {
    // Each call asks eventsProvider again and builds a new stream from what it returns.
    return provideIsResumed(source, eventsProvider.get());
  }

  public static ResumedStateFactory create(LifecycleStreams source,
      a_2<f_2<ActivityLifecycleEvent>> eventsProvider) {
    return new ResumedStateFactory(source,  eventsProvider);
  }

  /**
   * Static, so the stream can be built without a factory instance.
   */
  public static f_2<Boolean> provideIsResumed(LifecycleStreams instance,
      f_2<ActivityLifecycleEvent> events) {
    f_2<Boolean> isResumed = instance.isResumed(events);
    d.c.i_2.a(isResumed, "Cannot return null from a non-@Nullable @Provides method");
    return isResumed;
  }
}
