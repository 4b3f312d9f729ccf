package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import k.w.b_2;

import com.peltara.pushtoken.PushTokenSigningKeyDetails;

/**
 * Has no dependencies. Each get() calls the module again, and checkNotNull turns a null result
 * into a NullPointerException.
 */
@SuppressWarnings("unchecked")
public final class RegistrationSubjectFactory implements Factory<b_2<PushTokenSigningKeyDetails>> {
  private final RegistrationModule module;

  public RegistrationSubjectFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public b_2<PushTokenSigningKeyDetails> get() {
    return provideRegistrationSubject(module);
  }

  public static RegistrationSubjectFactory create(RegistrationModule module) {
    return new RegistrationSubjectFactory(module);
  }

  public static b_2<PushTokenSigningKeyDetails> provideRegistrationSubject(RegistrationModule instance) {
    return Preconditions.checkNotNull(instance.provideRegistrationSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
