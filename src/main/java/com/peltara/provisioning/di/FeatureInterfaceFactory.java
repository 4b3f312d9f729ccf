/*
 * Produces the ClientIdSource binding. Each get() takes a ClientIdGenerator from its provider and
 * passes it through ProvisioningModule.provideClientIdSource, which returns the generator
 * unchanged as ClientIdSource.
 */
package com.peltara.provisioning.di;

import com.peltara.snap.token.client.ClientIdSource;
import com.peltara.features.snap.internal.network.clientid.ClientIdGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureInterfaceFactory implements Factory<ClientIdSource> {
  private final ProvisioningModule module;
  private final Provider<ClientIdGenerator> provider;

  public FeatureInterfaceFactory(ProvisioningModule module, Provider<ClientIdGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Each call asks the provider again, so whether callers share one generator depends on that
   * provider.
   */
  @Override public ClientIdSource get() {
    return provideClientIdSource(module, provider.get());
  }

  public static FeatureInterfaceFactory create(ProvisioningModule module, Provider<ClientIdGenerator> provider) {
    return new FeatureInterfaceFactory(module, provider);
  }

  /**
   * Callable without a factory; a null result from the module becomes a NullPointerException
   * carrying the given message.
   */
  public static ClientIdSource provideClientIdSource(ProvisioningModule module, ClientIdGenerator clientIdGenerator) {
    return Preconditions.checkNotNull(module.provideClientIdSource(clientIdGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
