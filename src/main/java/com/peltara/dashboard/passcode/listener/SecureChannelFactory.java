/*
 * Supplies the ChannelBinding by taking a SecureChannel from the injected provider, passing it to
 * the module's register method, and returning that same instance as the binding. The steps sit in
 * the static provideChannel, so get and callers that already hold a channel run them the same way.
 */
package com.peltara.dashboard.passcode.listener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureChannelFactory implements Factory<ChannelBinding> {
  private final PasscodeListenerModule module;
  private final Provider<SecureChannel> provider;

  public SecureChannelFactory(PasscodeListenerModule module, Provider<SecureChannel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ChannelBinding get() {
    // Each get calls provider.get() again, so this factory keeps no instance of its own.
    return provideChannel(module, provider.get());
  }

  public static SecureChannelFactory create(
      PasscodeListenerModule module, Provider<SecureChannel> provider) {
    return new SecureChannelFactory(module, provider);
  }

  public static ChannelBinding provideChannel(
      PasscodeListenerModule module, SecureChannel provider) {
    module.register(provider);
    return Preconditions.checkNotNull(
        provider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
