/*
 * Dagger Factory for the Observable of PushTokenSigningKeyDetails. get() takes a PublishSubject
 * from its provider and returns it through RegistrationModule.provideRegistrationObserver, typed
 * as an Observable. Subscribers receive what others push only if the provider yields the same
 * subject those others hold.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;
import rx.subjects.PublishSubject;

import com.peltara.pushtoken.PushTokenSigningKeyDetails;

@SuppressWarnings("unchecked")
public final class RegistrationObserverFactory implements Factory<Observable<PushTokenSigningKeyDetails>> {
  private final RegistrationModule module;
  private final Provider<PublishSubject<PushTokenSigningKeyDetails>> subjectProvider;

  public RegistrationObserverFactory(RegistrationModule module, Provider<PublishSubject<PushTokenSigningKeyDetails>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<PushTokenSigningKeyDetails> get() {
    return provideRegistrationObserver(module, subjectProvider.get());
  }

  public static RegistrationObserverFactory create(RegistrationModule module, Provider<PublishSubject<PushTokenSigningKeyDetails>> subjectProvider) {
    return new RegistrationObserverFactory(module, subjectProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNull throws
   * NullPointerException with this message if the module returns null.
   */
  public static Observable<PushTokenSigningKeyDetails> provideRegistrationObserver(RegistrationModule instance, PublishSubject<PushTokenSigningKeyDetails> delegate) {
    return Preconditions.checkNotNull(instance.provideRegistrationObserver(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
