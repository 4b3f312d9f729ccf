/*
 * A Dagger Factory that binds Trigger by handing back the SubjectTrigger from its provider.
 */
package com.peltara.t.trigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TriggerModule_ProvideTriggerFactory implements Factory<Trigger> {
  private final TriggerModule module;
  private final Provider<SubjectTrigger> triggerProvider;

  public TriggerModule_ProvideTriggerFactory(TriggerModule module, Provider<SubjectTrigger> triggerProvider) {
    this.module = module;
    this.triggerProvider = triggerProvider;
  }

  public static TriggerModule_ProvideTriggerFactory create(TriggerModule module, Provider<SubjectTrigger> triggerProvider) {
    return new TriggerModule_ProvideTriggerFactory(module, triggerProvider);
  }

  public static Trigger provideTrigger(TriggerModule module, SubjectTrigger trigger) {
    // The module's return value is ignored because it is the same trigger, so the null check and
    // the return act on the provided instance directly.
    module.provideTrigger(trigger);
    Preconditions.checkNotNull(trigger, "Cannot return null from a non-@Nullable @Provides method");
    return trigger;
  }

  @Override
  public Trigger get() {
    // The provider is called on every get call, so each Trigger is whatever SubjectTrigger that
    // provider yields at that moment.
    return provideTrigger(module, triggerProvider.get());
  }
}
