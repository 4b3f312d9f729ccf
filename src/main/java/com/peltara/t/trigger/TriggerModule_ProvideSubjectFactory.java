/*
 * A Dagger Factory that asks the module for a PublishSubject on each get call; the module creates
 * a new one every time.
 */
package com.peltara.t.trigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.subjects.PublishSubject;

public final class TriggerModule_ProvideSubjectFactory implements Factory<PublishSubject<Void>> {
  private final TriggerModule module;

  public TriggerModule_ProvideSubjectFactory(TriggerModule module) {
    this.module = module;
  }

  public static TriggerModule_ProvideSubjectFactory create(TriggerModule module) {
    return new TriggerModule_ProvideSubjectFactory(module);
  }

  public static PublishSubject<Void> provideSubject(TriggerModule module) {
    // Each call yields a distinct subject, and checkNotNull throws with the message if the module
    // ever returns null.
    PublishSubject<Void> provided = module.provideSubject();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public PublishSubject<Void> get() {
    return provideSubject(module);
  }
}
