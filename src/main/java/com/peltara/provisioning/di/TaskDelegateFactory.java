/*
 * Produces an ApplicationOnCreateListener from a FeaturesUpdateScheduler. Each get() takes the
 * scheduler from its provider and passes it to ProvisioningModule.bindTaskDelegate, which returns
 * the same object under the listener type.
 */
package com.peltara.provisioning.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.attsn.internal.provisioning.FeaturesUpdateScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskDelegateFactory implements Factory<ApplicationOnCreateListener> {
  private final ProvisioningModule module;
  private final Provider<FeaturesUpdateScheduler> provider;

  public TaskDelegateFactory(ProvisioningModule module, Provider<FeaturesUpdateScheduler> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * No caching; each call fetches from the provider again.
   */
  @Override public ApplicationOnCreateListener get() {
    return bindTaskDelegate(module, provider.get());
  }

  public static TaskDelegateFactory create(ProvisioningModule module, Provider<FeaturesUpdateScheduler> provider) {
    return new TaskDelegateFactory(module, provider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message shown,
   * so null never reaches callers.
   */
  public static ApplicationOnCreateListener bindTaskDelegate(ProvisioningModule module, FeaturesUpdateScheduler updateScheduler) {
    return Preconditions.checkNotNull(module.bindTaskDelegate(updateScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
