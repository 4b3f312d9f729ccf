package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.f_2;
import k.w.b_2;

import com.peltara.pushtoken.PushTokenSigningKeyDetails;

/**
 * get() obtains the subject from the provider and returns it retyped. Whether it is shared depends
 * on how that provider is scoped.
 */
@SuppressWarnings("unchecked")
public final class RegistrationObserverFactory implements Factory<f_2<PushTokenSigningKeyDetails>> {
  private final RegistrationModule module;
  private final Provider<b_2<PushTokenSigningKeyDetails>> subjectProvider;

  public RegistrationObserverFactory(RegistrationModule module, Provider<b_2<PushTokenSigningKeyDetails>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public f_2<PushTokenSigningKeyDetails> get() {
    return provideRegistrationObserver(module, subjectProvider.get());
  }

  public static RegistrationObserverFactory create(RegistrationModule module, Provider<b_2<PushTokenSigningKeyDetails>> subjectProvider) {
    return new RegistrationObserverFactory(module, subjectProvider);
  }

  public static f_2<PushTokenSigningKeyDetails> provideRegistrationObserver(RegistrationModule instance, b_2<PushTokenSigningKeyDetails> delegate) {
    // Throws NullPointerException with this message if the module method returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNull(instance.provideRegistrationObserver(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
