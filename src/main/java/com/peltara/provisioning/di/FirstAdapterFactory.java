/*
 * Produces the AuthDataWriter binding. Each get() takes an AuthDataWriterDelegate from its
 * provider and passes it to ProvisioningModule.provideAuthDataWriter, which returns that delegate
 * as the AuthDataWriter.
 */
package com.peltara.provisioning.di;

import com.peltara.auth.api.AuthDataWriter;
import com.peltara.auth.impl.AuthDataWriterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirstAdapterFactory implements Factory<AuthDataWriter> {
  private final ProvisioningModule module;
  private final Provider<AuthDataWriterDelegate> provider;

  public FirstAdapterFactory(ProvisioningModule module, Provider<AuthDataWriterDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * The provider is consulted on every call; the factory caches nothing.
   */
  @Override public AuthDataWriter get() {
    return provideAuthDataWriter(module, provider.get());
  }

  public static FirstAdapterFactory create(ProvisioningModule module, Provider<AuthDataWriterDelegate> provider) {
    return new FirstAdapterFactory(module, provider);
  }

  /**
   * A null from the module throws NullPointerException with this message instead of being
   * returned.
   */
  public static AuthDataWriter provideAuthDataWriter(ProvisioningModule module, AuthDataWriterDelegate delegate) {
    return Preconditions.checkNotNull(module.provideAuthDataWriter(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
