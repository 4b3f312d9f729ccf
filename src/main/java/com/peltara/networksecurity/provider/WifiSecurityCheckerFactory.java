/*
 * Shares one factory instance through getInstance; each get() returns a new WifiSecurityChecker,
 * which has no fields, so any instance gives the same answers.
 */
package com.peltara.networksecurity.provider;

import dagger.internal.Factory;

/**
 * Creates {@link WifiSecurityChecker} instances
 */
public final class WifiSecurityCheckerFactory implements Factory<WifiSecurityChecker> {

  private static final WifiSecurityCheckerFactory instance =
      new WifiSecurityCheckerFactory();

  public static WifiSecurityCheckerFactory getInstance() {
    return instance;
  }

  @Override
  public WifiSecurityChecker get() {
    return new WifiSecurityChecker();
  }
}
