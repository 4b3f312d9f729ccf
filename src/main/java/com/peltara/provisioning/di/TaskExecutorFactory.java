/*
 * Produces the ProvisioningStateListener binding. Each get() takes a ProvisioningStateStore from
 * its provider and passes it to ProvisioningModule.provideTaskExecutor, which returns the store as
 * the listener. TaskExecutorGateFactory exposes the same store class as ProvisioningStateSource.
 */
package com.peltara.provisioning.di;

import com.peltara.provisioning.state.ProvisioningStateListener;
import com.peltara.plugin.attsn.internal.provisioning.ProvisioningStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskExecutorFactory implements Factory<ProvisioningStateListener> {
  private final ProvisioningModule module;
  private final Provider<ProvisioningStateStore> provider;

  public TaskExecutorFactory(ProvisioningModule module, Provider<ProvisioningStateStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Asks the provider on every call; the factory holds no store.
   */
  @Override public ProvisioningStateListener get() {
    return provideTaskExecutor(module, provider.get());
  }

  public static TaskExecutorFactory create(ProvisioningModule module, Provider<ProvisioningStateStore> provider) {
    return new TaskExecutorFactory(module, provider);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static ProvisioningStateListener provideTaskExecutor(ProvisioningModule module, ProvisioningStateStore listener) {
    return Preconditions.checkNotNull(module.provideTaskExecutor(listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
