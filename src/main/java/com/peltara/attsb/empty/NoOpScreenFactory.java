/*
 * A single shared factory that hands out a new NoOpScreen on each get().
 */
package com.peltara.attsb.empty;

import dagger.internal.Factory;

public final class NoOpScreenFactory implements Factory<NoOpScreen> {
  /**
   * The instance is created eagerly; the factory holds no state.
   */
  private static final NoOpScreenFactory INSTANCE = new NoOpScreenFactory();

  @Override
  public NoOpScreen get() {
    return new NoOpScreen();
  }

  public static NoOpScreenFactory getInstance() {
    return INSTANCE;
  }
}
