/*
 * Produces the ProvisioningGate binding. Each get() takes an AccessTokenChecker from its provider
 * and passes it to ProvisioningModule.provideTaskHandler, which returns that checker as the gate.
 */
package com.peltara.provisioning.di;

import com.peltara.provisioning.state.ProvisioningGate;
import com.peltara.plugin.attsn.internal.provisioning.AccessTokenChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskHandlerFactory implements Factory<ProvisioningGate> {
  private final ProvisioningModule module;
  private final Provider<AccessTokenChecker> provider;

  public TaskHandlerFactory(ProvisioningModule module, Provider<AccessTokenChecker> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * The provider is consulted on every call; nothing is stored between calls.
   */
  @Override public ProvisioningGate get() {
    return provideTaskHandler(module, provider.get());
  }

  public static TaskHandlerFactory create(ProvisioningModule module, Provider<AccessTokenChecker> provider) {
    return new TaskHandlerFactory(module, provider);
  }

  /**
   * Usable without a factory; a null from the module throws NullPointerException with this
   * message.
   */
  public static ProvisioningGate provideTaskHandler(ProvisioningModule module, AccessTokenChecker accessTokenChecker) {
    return Preconditions.checkNotNull(module.provideTaskHandler(accessTokenChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
