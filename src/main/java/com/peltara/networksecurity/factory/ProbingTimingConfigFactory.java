/*
 * Hands out one shared factory through getInstance, whose get() returns a new ProbingTimingConfig
 * on each call; the configs hold no state, so separate instances behave identically.
 */
package com.peltara.networksecurity.factory;

import dagger.internal.Factory;

/**
 * Creates {@link ProbingTimingConfig} instances
 */
public final class ProbingTimingConfigFactory implements Factory<ProbingTimingConfig> {

  private static final ProbingTimingConfigFactory instance =
      new ProbingTimingConfigFactory();

  public static ProbingTimingConfigFactory getInstance() {
    return instance;
  }

  @Override
  public ProbingTimingConfig get() {
    return new ProbingTimingConfig();
  }
}
