package com.peltara.component.lifecycle.di;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import d.c.e_2;

import g.a.a_2;

import k.f_2;

public final class StartedStateFactory implements e_2<f_2<Boolean>> {
  private final LifecycleStreams source;

  private final a_2<f_2<ApplicationLifecycleEvent>> eventsProvider;

  public StartedStateFactory(LifecycleStreams source, a_2<f_2<ApplicationLifecycleEvent>>  eventsProvider) {
    this.source = source;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public f_2<Boolean> get() {
    // Each call asks eventsProvider again and builds a new stream from what it returns.
    return provideIsStarted(source, eventsProvider.get());
  }

  public static StartedStateFactory create(LifecycleStreams source,
      a_2<f_2<ApplicationLifecycleEvent>> eventsProvider) {
    return new StartedStateFactory(source,  eventsProvider);
  }

  /**
   * Static, so the stream can be built without a factory instance.
   */
  public static f_2<Boolean> provideIsStarted(LifecycleStreams instance,
      f_2<ApplicationLifecycleEvent> events) {
    f_2<Boolean> isStarted = instance.isStarted(events);
    d.c.i_2.a(isStarted, "Cannot return null from a non-@Nullable @Provides method");
    return isStarted;
  }
}
