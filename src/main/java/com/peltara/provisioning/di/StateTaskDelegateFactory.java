/*
 * Produces an ApplicationOnCreateListener from an UndifferentiatedStateTrigger. Each get() pulls
 * the trigger from its provider and passes it to ProvisioningModule.bindStateTaskDelegate, which
 * returns it unchanged. This is one of three factories in the package that yield
 * ApplicationOnCreateListener.
 */
package com.peltara.provisioning.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.attsn.internal.provisioning.UndifferentiatedStateTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StateTaskDelegateFactory implements Factory<ApplicationOnCreateListener> {
  private final ProvisioningModule module;
  private final Provider<UndifferentiatedStateTrigger> provider;

  public StateTaskDelegateFactory(ProvisioningModule module, Provider<UndifferentiatedStateTrigger> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * The provider is asked on every call, so instance sharing follows that provider.
   */
  @Override public ApplicationOnCreateListener get() {
    return bindStateTaskDelegate(module, provider.get());
  }

  public static StateTaskDelegateFactory create(ProvisioningModule module, Provider<UndifferentiatedStateTrigger> provider) {
    return new StateTaskDelegateFactory(module, provider);
  }

  /**
   * Static path used without a factory; a null from the module throws NullPointerException rather
   * than being returned.
   */
  public static ApplicationOnCreateListener bindStateTaskDelegate(ProvisioningModule module, UndifferentiatedStateTrigger stateTrigger) {
    return Preconditions.checkNotNull(module.bindStateTaskDelegate(stateTrigger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
