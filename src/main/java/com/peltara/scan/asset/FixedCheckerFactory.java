/*
 * CheckerFactory that returns the same Checker, possibly null, for every asset; the asset argument
 * is ignored.
 */
package com.peltara.scan.asset;

public class FixedCheckerFactory implements CheckerFactory {
  private Checker strategy;

  public FixedCheckerFactory(Checker strategy) {
    this.strategy = strategy;
  }

  @Override
  public Checker createChecker(Asset reference) {
    return strategy;
  }
}
