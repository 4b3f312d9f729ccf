/*
 * Dagger Factory whose get() asks RegistrationModule for a PublishSubject. The module creates a
 * new subject per call and this factory keeps none, so each get() yields a distinct subject.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.subjects.PublishSubject;

import com.peltara.pushtoken.PushTokenSigningKeyDetails;

@SuppressWarnings("unchecked")
public final class RegistrationSubjectFactory implements Factory<PublishSubject<PushTokenSigningKeyDetails>> {
  private final RegistrationModule module;

  public RegistrationSubjectFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<PushTokenSigningKeyDetails> get() {
    return provideRegistrationSubject(module);
  }

  public static RegistrationSubjectFactory create(RegistrationModule module) {
    return new RegistrationSubjectFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null.
   */
  public static PublishSubject<PushTokenSigningKeyDetails> provideRegistrationSubject(RegistrationModule instance) {
    return Preconditions.checkNotNull(instance.provideRegistrationSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
