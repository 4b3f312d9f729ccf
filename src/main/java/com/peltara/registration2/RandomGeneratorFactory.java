/*
 * Stateless Dagger Factory kept as one shared instance. Each get() creates a new RandomGenerator,
 * so the factory never shares generators between callers.
 */
package com.peltara.registration2;

import dagger.internal.Factory;

public final class RandomGeneratorFactory implements Factory<RandomGenerator> {
  private static final RandomGeneratorFactory INSTANCE = new RandomGeneratorFactory();

  @Override
  public RandomGenerator get() {
    return new RandomGenerator();
  }

  public static RandomGeneratorFactory getInstance() {
    return INSTANCE;
  }
}
