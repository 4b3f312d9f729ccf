package com.peltara.provisioning.di;

import k.w.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes nothing but the module. Each get() calls getSecondaryFlagObservable again.
 */
public final class SecondaryFlagFactory implements Factory<b_2<Boolean>> {
  private final ProvisioningModule module;

  public SecondaryFlagFactory(ProvisioningModule module) {
    this.module = module;
  }

  @Override public b_2<Boolean> get() {
    return getSecondaryFlagObservable(module);
  }

  public static SecondaryFlagFactory create(ProvisioningModule module) {
    return new SecondaryFlagFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static b_2<Boolean> getSecondaryFlagObservable(ProvisioningModule module) {
    return Preconditions.checkNotNull(module.getSecondaryFlagObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
