/*
 * Supplies the Observable<Boolean> built by FlagsModule.flagTwo through Dagger's Factory
 * interface. Each get call asks the module again and keeps nothing between calls.
 */
package com.peltara.flags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class FlagTwoFactory implements Factory<Observable<Boolean>> {
  private final FlagsModule module;

  public FlagTwoFactory(FlagsModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return proxyProvideFlagTwo(module);
  }

  public static FlagTwoFactory create(FlagsModule module) {
    return new FlagTwoFactory(module);
  }

  public static Observable<Boolean> proxyProvideFlagTwo(FlagsModule instance) {
    // If flagTwo returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.flagTwo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
