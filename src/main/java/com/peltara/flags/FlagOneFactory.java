/*
 * Supplies the Observable<Boolean> built by FlagsModule.flagOne through Dagger's Factory
 * interface. Each get call asks the module again and keeps nothing between calls.
 */
package com.peltara.flags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class FlagOneFactory implements Factory<Observable<Boolean>> {
  private final FlagsModule module;

  public FlagOneFactory(FlagsModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return proxyProvideFlagOne(module);
  }

  public static FlagOneFactory create(FlagsModule module) {
    return new FlagOneFactory(module);
  }

  public static Observable<Boolean> proxyProvideFlagOne(FlagsModule instance) {
    // If flagOne returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.flagOne(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
