package com.peltara.flags;

import d.c.Factory;
import d.c.Preconditions;

import k.f_2;

public final class FlagTwoFactory implements Factory<f_2<Boolean>> {
  private final FlagsModule module;

  public FlagTwoFactory(FlagsModule module) {
    this.module = module;
  }

  @Override
  public f_2<Boolean> get() {
    // Nothing is cached here. Every get calls flagTwo on the module again and returns what that
    // call gives.
    return proxyProvideFlagTwo(module);
  }

  public static FlagTwoFactory create(FlagsModule module) {
    return new FlagTwoFactory(module);
  }

  /**
   * A null module gets through the constructor and only fails here, as a NullPointerException from
   * instance.flagTwo().
   */
  public static f_2<Boolean> proxyProvideFlagTwo(FlagsModule instance) {
    return Preconditions.checkNotNull(instance.flagTwo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
