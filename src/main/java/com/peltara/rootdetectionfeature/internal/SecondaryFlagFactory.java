package com.peltara.rootdetectionfeature.internal;

import d.c.Factory;
import d.c.Preconditions;

import g.a.Provider;

import k.f_2;
import k.w.b_2;

/**
 * Mirrors PrimaryFlagFactory but goes through wrapSecondFlag. flagProvider must supply the second
 * subject, not the first; otherwise both f_2 bindings end up as one object.
 */
public final class SecondaryFlagFactory implements Factory<f_2<Boolean>> {
  private final RootDetectionModule module;

  private final Provider<b_2<Boolean>> flagProvider;

  public SecondaryFlagFactory(RootDetectionModule module, Provider<b_2<Boolean>> flagProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
  }

  public static SecondaryFlagFactory create(RootDetectionModule module,
      Provider<b_2<Boolean>> flagProvider) {
    return new SecondaryFlagFactory(module, flagProvider);
  }

  public static f_2<Boolean> provideRootFlag(RootDetectionModule instance,
      b_2<Boolean> subject) {
    // wrapSecondFlag returns its argument, so this check fails only if subject is null.
    return Preconditions.checkNotNull(instance.wrapSecondFlag(subject), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Boolean> get() {
    return provideRootFlag(module, flagProvider.get());
  }
}
