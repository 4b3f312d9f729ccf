/*
 * A Dagger Factory that wraps the PublishSubject its provider yields in a new SubjectTrigger on
 * each get call. A trigger and an Observable reach the same stream only when the provider returns
 * a shared subject.
 */
package com.peltara.t.trigger;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.subjects.PublishSubject;

public final class SubjectTrigger_Factory implements Factory<SubjectTrigger> {
  private final Provider<PublishSubject<Void>> subjectProvider;

  public SubjectTrigger_Factory(Provider<PublishSubject<Void>> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  @Override
  public SubjectTrigger get() {
    return new SubjectTrigger(subjectProvider.get());
  }

  public static SubjectTrigger_Factory create(Provider<PublishSubject<Void>> subjectProvider) {
    return new SubjectTrigger_Factory(subjectProvider);
  }
}
