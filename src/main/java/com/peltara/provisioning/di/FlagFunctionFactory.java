package com.peltara.provisioning.di;

import k.f_2;
import k.w.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the f_2 view of the flag subject. The subject is fetched from its provider each time
 * get() runs.
 */
public final class FlagFunctionFactory implements Factory<f_2<Boolean>> {
  private final ProvisioningModule module;
  private final Provider<b_2<Boolean>> provider;

  public FlagFunctionFactory(ProvisioningModule module, Provider<b_2<Boolean>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public f_2<Boolean> get() {
    return provideFlagObservable(module, provider.get());
  }

  public static FlagFunctionFactory create(ProvisioningModule module, Provider<b_2<Boolean>> provider) {
    return new FlagFunctionFactory(module, provider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static f_2<Boolean> provideFlagObservable(ProvisioningModule module, b_2<Boolean> subject) {
    return Preconditions.checkNotNull(module.provideFlagObservable(subject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
