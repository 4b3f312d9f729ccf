package com.peltara.rootdetectionfeature.internal;

import d.c.Factory;
import d.c.Preconditions;

import k.w.b_2;

/**
 * Counterpart of PrimaryBooleanFactory. Every get calls provideSecondFlag, and so b_2.x(), again.
 */
public final class SecondaryBooleanFactory implements Factory<b_2<Boolean>> {
  private final RootDetectionModule module;

  public SecondaryBooleanFactory(RootDetectionModule module) {
    this.module = module;
  }

  public static SecondaryBooleanFactory create(RootDetectionModule module) {
    return new SecondaryBooleanFactory(module);
  }

  public static b_2<Boolean> provideSecondaryFlag(RootDetectionModule instance) {
    return Preconditions.checkNotNull(instance.provideSecondFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public b_2<Boolean> get() {
    return provideSecondaryFlag(module);
  }
}
