package com.peltara.rootdetectionfeature.internal;

import d.c.Factory;
import d.c.Preconditions;

import g.a.Provider;

import k.f_2;
import k.w.b_2;

/**
 * Exposes the subject from flagProvider as f_2<Boolean> via wrapFirstFlag. The result is the
 * subject object itself.
 */
public final class PrimaryFlagFactory implements Factory<f_2<Boolean>> {
  private final RootDetectionModule module;

  private final Provider<b_2<Boolean>> flagProvider;

  public PrimaryFlagFactory(RootDetectionModule module, Provider<b_2<Boolean>> flagProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
  }

  public static PrimaryFlagFactory create(RootDetectionModule module,
      Provider<b_2<Boolean>> flagProvider) {
    return new PrimaryFlagFactory(module, flagProvider);
  }

  public static f_2<Boolean> provideEnabledFlag(RootDetectionModule instance,
      b_2<Boolean> subject) {
    // wrapFirstFlag returns its argument, so this check fails only if subject is null.
    return Preconditions.checkNotNull(instance.wrapFirstFlag(subject), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Boolean> get() {
    return provideEnabledFlag(module, flagProvider.get());
  }
}
