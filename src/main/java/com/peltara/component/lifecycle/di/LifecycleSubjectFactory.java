/*
 * Supplies the BehaviorSubject for application lifecycle events by calling
 * LifecycleStreams.createSubject.
 */
package com.peltara.component.lifecycle.di;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;

import dagger.internal.Factory;

import rx.subjects.BehaviorSubject;

public final class LifecycleSubjectFactory implements Factory<BehaviorSubject<ApplicationLifecycleEvent>> {
  private final LifecycleStreams source;

  public LifecycleSubjectFactory(LifecycleStreams source) {
    this.source = source;
  }

  @Override
  public BehaviorSubject<ApplicationLifecycleEvent> get() {
    // createSubject returns a new subject per call, so each get yields a separate subject that
    // holds no value until one is emitted.
    return provideSubject(source);
  }

  public static LifecycleSubjectFactory create(LifecycleStreams source) {
    return new LifecycleSubjectFactory(source);
  }

  public static BehaviorSubject<ApplicationLifecycleEvent> provideSubject(
      LifecycleStreams instance) {
    BehaviorSubject<ApplicationLifecycleEvent> subject = instance.createSubject();
    // A null subject from the module throws here instead of reaching consumers.
    dagger.internal.Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
