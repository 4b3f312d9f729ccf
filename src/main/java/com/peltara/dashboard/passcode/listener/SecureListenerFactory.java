/*
 * Turns a SecureListener from the injected provider into the ApplicationOnCreateListener binding.
 * The instance goes to the module's register method and is then returned unchanged. The static
 * provideListener holds these steps, so get and direct callers share them.
 */
package com.peltara.dashboard.passcode.listener;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureListenerFactory implements Factory<ApplicationOnCreateListener> {
  private final PasscodeListenerModule module;
  private final Provider<SecureListener> provider;

  public SecureListenerFactory(
      PasscodeListenerModule module, Provider<SecureListener> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The provider is asked again on every get, so whether one listener is shared depends on how
    // that provider is scoped.
    return provideListener(module, provider.get());
  }

  public static SecureListenerFactory create(
      PasscodeListenerModule module, Provider<SecureListener> provider) {
    return new SecureListenerFactory(module, provider);
  }

  public static ApplicationOnCreateListener provideListener(
      PasscodeListenerModule module, SecureListener provider) {
    module.register(provider);
    // Throws NullPointerException with this message if the listener is null.
    return Preconditions.checkNotNull(
        provider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
