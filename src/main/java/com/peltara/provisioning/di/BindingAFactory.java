/*
 * Produces the RequestCodec binding. Each get() takes a RegistrationRequestBodyEncoder from the
 * injected provider and passes it to ProvisioningModule.provideBindingA, which returns that same
 * encoder typed as RequestCodec.
 */
package com.peltara.provisioning.di;

import com.peltara.registration.impl.RegistrationRequestBodyEncoder;
import com.peltara.y0.v.service.RequestCodec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindingAFactory implements Factory<RequestCodec> {
  private final ProvisioningModule module;
  private final Provider<RegistrationRequestBodyEncoder> provider;

  public BindingAFactory(ProvisioningModule module, Provider<RegistrationRequestBodyEncoder> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Nothing is cached, so every call asks the provider again; any scoping comes from that
   * provider.
   */
  @Override public RequestCodec get() {
    return provideBindingA(module, provider.get());
  }

  public static BindingAFactory create(ProvisioningModule module, Provider<RegistrationRequestBodyEncoder> provider) {
    return new BindingAFactory(module, provider);
  }

  /**
   * Works without a factory instance. If the module ever returns null, Preconditions.checkNotNull
   * throws NullPointerException with this message instead of passing null on.
   */
  public static RequestCodec provideBindingA(ProvisioningModule module, RegistrationRequestBodyEncoder encoder) {
    return Preconditions.checkNotNull(module.provideBindingA(encoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
