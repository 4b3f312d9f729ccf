/*
 * Produces the AuthDataStore binding. Each get() takes an EncryptedAuthDataStore from its provider
 * and passes it to ProvisioningModule.provideAuthDataStore, which returns that same instance as
 * AuthDataStore.
 */
package com.peltara.provisioning.di;

import com.peltara.auth.api.AuthDataStore;
import com.peltara.auth.impl.EncryptedAuthDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondAdapterFactory implements Factory<AuthDataStore> {
  private final ProvisioningModule module;
  private final Provider<EncryptedAuthDataStore> provider;

  public SecondAdapterFactory(ProvisioningModule module, Provider<EncryptedAuthDataStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Each call asks the provider again; the factory keeps no instance.
   */
  @Override public AuthDataStore get() {
    return provideAuthDataStore(module, provider.get());
  }

  public static SecondAdapterFactory create(ProvisioningModule module, Provider<EncryptedAuthDataStore> provider) {
    return new SecondAdapterFactory(module, provider);
  }

  /**
   * A null from the module throws NullPointerException with this message instead of reaching
   * callers.
   */
  public static AuthDataStore provideAuthDataStore(ProvisioningModule module, EncryptedAuthDataStore adapter) {
    return Preconditions.checkNotNull(module.provideAuthDataStore(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
