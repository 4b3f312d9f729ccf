package com.peltara.component.lifecycle.di;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import d.c.e_2;

import k.w.a_2;

public final class LifecycleSubjectFactory implements e_2<a_2<ApplicationLifecycleEvent>> {
  private final LifecycleStreams source;

  public LifecycleSubjectFactory(LifecycleStreams source) {
    this.source = source;
  }

  @Override
  public a_2<ApplicationLifecycleEvent> get() {
    // Each call runs createSubject again. Sharing one instance needs caching outside this factory.
    return provideSubject(source);
  }

  public static LifecycleSubjectFactory create(LifecycleStreams source) {
    return new LifecycleSubjectFactory(source);
  }

  public static a_2<ApplicationLifecycleEvent> provideSubject(
      LifecycleStreams instance) {
    a_2<ApplicationLifecycleEvent> subject = instance.createSubject();
    d.c.i_2.a(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
