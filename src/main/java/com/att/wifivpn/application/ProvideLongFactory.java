/*
 * Supplies AppModule.getSevenDayMillis() as a Long through one shared instance. The primitive
 * needs no null check, and get() autoboxes it.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;

public final class ProvideLongFactory implements Factory<Long> {
  private static final ProvideLongFactory INSTANCE = new ProvideLongFactory();

  public static ProvideLongFactory getInstance() {
    return INSTANCE;
  }

  public static long provideLong() {
    return AppModule.getSevenDayMillis();
  }

  @Override
  public Long get() {
    return provideLong();
  }
}
