package com.peltara.component.lifecycle.di;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import d.c.e_2;

import g.a.a_2;

import k.f_2;

public final class LifecycleEventsFactory implements e_2<f_2<ApplicationLifecycleEvent>> {
  private final LifecycleStreams source;

  private final a_2<k.w.a_2<ApplicationLifecycleEvent>> subjectProvider;

  public LifecycleEventsFactory(LifecycleStreams source,
      a_2<k.w.a_2<ApplicationLifecycleEvent>> subjectProvider) {
    this.source = source;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public f_2<ApplicationLifecycleEvent> get() {
    // Each call asks subjectProvider again. The result is that same subject, not a wrapper around
    // it.
    return provideEvents(source, subjectProvider.get());
  }

  public static LifecycleEventsFactory create(LifecycleStreams source,
      a_2<k.w.a_2<ApplicationLifecycleEvent>> subjectProvider) {
    return new LifecycleEventsFactory(source,  subjectProvider);
  }

  /**
   * asObservable returns its argument, so callers holding the f_2 share the instance held as a_2.
   */
  public static f_2<ApplicationLifecycleEvent> provideEvents(
      LifecycleStreams instance, k.w.a_2<ApplicationLifecycleEvent> subject) {
    f_2<ApplicationLifecycleEvent> events = instance.asObservable(subject);
    d.c.i_2.a(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }
}
