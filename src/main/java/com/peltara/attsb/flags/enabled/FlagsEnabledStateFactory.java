/*
 * A shared factory with no state that returns a new FlagsEnabledState on each get(). getInstance
 * gives its single eager instance.
 */
package com.peltara.attsb.flags.enabled;

import dagger.internal.Factory;

public final class FlagsEnabledStateFactory implements Factory<FlagsEnabledState> {
  private static final FlagsEnabledStateFactory INSTANCE = new FlagsEnabledStateFactory();

  @Override
  public FlagsEnabledState get() {
    return new FlagsEnabledState();
  }

  public static FlagsEnabledStateFactory getInstance() {
    return INSTANCE;
  }
}
