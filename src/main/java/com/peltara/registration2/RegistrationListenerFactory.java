/*
 * Dagger Factory supplying a RegistrationListener. Each get() takes an
 * AnonymousRegistrationResultHandler from its provider and returns it through
 * RegistrationBindings.provideRegistrationListener, typed as the listener interface. The factory
 * caches nothing.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.peltara.snap.AnonymousRegistrationResultHandler;

@SuppressWarnings("unchecked")
public final class RegistrationListenerFactory implements Factory<RegistrationListener> {
  private final RegistrationBindings module;
  private final Provider<AnonymousRegistrationResultHandler> delegateProvider;

  public RegistrationListenerFactory(RegistrationBindings module, Provider<AnonymousRegistrationResultHandler> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RegistrationListener get() {
    return provideRegistrationListener(module, delegateProvider.get());
  }

  public static RegistrationListenerFactory create(RegistrationBindings module, Provider<AnonymousRegistrationResultHandler> delegateProvider) {
    return new RegistrationListenerFactory(module, delegateProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNull throws
   * NullPointerException with this message if the bindings return null.
   */
  public static RegistrationListener provideRegistrationListener(RegistrationBindings instance, AnonymousRegistrationResultHandler delegate) {
    return Preconditions.checkNotNull(instance.provideRegistrationListener(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
