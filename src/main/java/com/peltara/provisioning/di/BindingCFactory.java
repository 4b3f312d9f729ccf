/*
 * Produces the HeaderSource binding. Each get() takes a DiscoveryHeadersProvider from the injected
 * provider and hands it to ProvisioningModule.provideBindingC, which returns the same object as
 * HeaderSource.
 */
package com.peltara.provisioning.di;

import com.peltara.registration.impl.DiscoveryHeadersProvider;
import com.peltara.y0.v.service.HeaderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindingCFactory implements Factory<HeaderSource> {
  private final ProvisioningModule module;
  private final Provider<DiscoveryHeadersProvider> provider;

  public BindingCFactory(ProvisioningModule module, Provider<DiscoveryHeadersProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * No caching here: each call asks the provider again, so sharing depends on the provider passed
   * to the constructor.
   */
  @Override public HeaderSource get() {
    return provideBindingC(module, provider.get());
  }

  public static BindingCFactory create(ProvisioningModule module, Provider<DiscoveryHeadersProvider> provider) {
    return new BindingCFactory(module, provider);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException with the message shown,
   * so callers never receive null.
   */
  public static HeaderSource provideBindingC(ProvisioningModule module, DiscoveryHeadersProvider headersProvider) {
    return Preconditions.checkNotNull(module.provideBindingC(headersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
