/*
 * Dagger Factory that supplies a DeviceCheckService by taking a RegistrationInput from its
 * provider on each get call and passing it to RegistrationModule.adaptResult. A null result
 * becomes a NullPointerException with a fixed message. create builds a factory instance, and
 * provideRegistration applies the same adaptation to a given input without a provider.
 */
package com.peltara.pcp.feature;

import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.pcp.event.RegistrationInput;

public final class RegistrationModuleProvideFactory implements dagger.internal.Factory<DeviceCheckService> {
  private final RegistrationModule module;

  private final javax.inject.Provider<RegistrationInput> registrationInputProvider;

  public RegistrationModuleProvideFactory(
      RegistrationModule module, javax.inject.Provider<RegistrationInput> registrationInputProvider) {
    this.module = module;
    this.registrationInputProvider = registrationInputProvider;
  }

  @Override
  public DeviceCheckService get() {
    // The provider is queried on every call and nothing is cached here, so each get reflects
    // whatever that provider returns at that moment.
    return dagger.internal.Preconditions.checkNotNull(
        module.adaptResult(registrationInputProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationModuleProvideFactory create(
      RegistrationModule module, javax.inject.Provider<RegistrationInput> registrationInputProvider) {
    return new RegistrationModuleProvideFactory(module, registrationInputProvider);
  }

  /** Proxies {@link RegistrationModule#adaptResult(RegistrationInput)}. */
  public static DeviceCheckService provideRegistration(
      RegistrationModule instance, RegistrationInput registrationInput) {
    // Same null check as get, applied to an input the caller passes in directly.
    return dagger.internal.Preconditions.checkNotNull(
        instance.adaptResult(registrationInput),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
