/*
 * Supplies the Observable<Boolean> built by FlagsModule.flagThree through Dagger's Factory
 * interface. Each get call asks the module again and keeps nothing between calls.
 */
package com.peltara.flags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class FlagThreeFactory implements Factory<Observable<Boolean>> {
  private final FlagsModule module;

  public FlagThreeFactory(FlagsModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return proxyProvideFlagThree(module);
  }

  public static FlagThreeFactory create(FlagsModule module) {
    return new FlagThreeFactory(module);
  }

  public static Observable<Boolean> proxyProvideFlagThree(FlagsModule instance) {
    // If flagThree returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.flagThree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
