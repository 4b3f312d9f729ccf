/*
 * Dagger factory that builds a new UndifferentiatedStateTrigger on each get() call from a state
 * source provider and a trigger provider, resolving both only at that point.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.t.trigger.Trigger;
import com.peltara.provisioning.state.ProvisioningStateSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UndifferentiatedStateTriggerFactory
    implements Factory<UndifferentiatedStateTrigger> {
  private final Provider<ProvisioningStateSource> stateSourceProvider;

  private final Provider<Trigger> syncTriggerProvider;

  public UndifferentiatedStateTriggerFactory(
      Provider<ProvisioningStateSource> stateSourceProvider,
      Provider<Trigger> syncTriggerProvider) {
    this.stateSourceProvider = stateSourceProvider;
    this.syncTriggerProvider = syncTriggerProvider;
  }

  @Override
  public UndifferentiatedStateTrigger get() {
    // State source first, trigger second, as the trigger's constructor expects.
    return new UndifferentiatedStateTrigger(stateSourceProvider.get(), syncTriggerProvider.get());
  }

  public static UndifferentiatedStateTriggerFactory create(
      Provider<ProvisioningStateSource> stateSourceProvider,
      Provider<Trigger> syncTriggerProvider) {
    return new UndifferentiatedStateTriggerFactory(stateSourceProvider, syncTriggerProvider);
  }
}
