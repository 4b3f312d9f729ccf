/*
 * Produces the ProvisioningStateSource binding. Each get() takes a ProvisioningStateStore from its
 * provider and passes it to ProvisioningModule.provideTaskExecutorAsGate, which returns the store
 * unchanged. TaskExecutorFactory exposes the same store class as ProvisioningStateListener.
 */
package com.peltara.provisioning.di;

import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.plugin.attsn.internal.provisioning.ProvisioningStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskExecutorGateFactory implements Factory<ProvisioningStateSource> {
  private final ProvisioningModule module;
  private final Provider<ProvisioningStateStore> provider;

  public TaskExecutorGateFactory(ProvisioningModule module, Provider<ProvisioningStateStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Every call asks the provider, so whether listener and source share one store depends on the
   * providers given.
   */
  @Override public ProvisioningStateSource get() {
    return provideTaskExecutorAsGate(module, provider.get());
  }

  public static TaskExecutorGateFactory create(ProvisioningModule module, Provider<ProvisioningStateStore> provider) {
    return new TaskExecutorGateFactory(module, provider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the given message.
   */
  public static ProvisioningStateSource provideTaskExecutorAsGate(ProvisioningModule module, ProvisioningStateStore listener) {
    return Preconditions.checkNotNull(module.provideTaskExecutorAsGate(listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
