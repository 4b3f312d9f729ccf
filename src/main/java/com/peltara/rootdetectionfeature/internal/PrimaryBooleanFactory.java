package com.peltara.rootdetectionfeature.internal;

import d.c.Factory;
import d.c.Preconditions;

import k.w.b_2;

/**
 * Calls provideFirstFlag, and so b_2.x(), again on every get. Sharing one subject has to come from
 * scoping outside this class.
 */
public final class PrimaryBooleanFactory implements Factory<b_2<Boolean>> {
  private final RootDetectionModule module;

  public PrimaryBooleanFactory(RootDetectionModule module) {
    this.module = module;
  }

  public static PrimaryBooleanFactory create(RootDetectionModule module) {
    return new PrimaryBooleanFactory(module);
  }

  public static b_2<Boolean> providePrimaryFlag(RootDetectionModule instance) {
    return Preconditions.checkNotNull(instance.provideFirstFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public b_2<Boolean> get() {
    return providePrimaryFlag(module);
  }
}
