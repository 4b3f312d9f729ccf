/*
 * One shared factory instance whose get() builds a new BillingListParser on every call; the parser
 * needs no dependencies, so no providers are held.
 */
package com.peltara.billing.plan.store;

import dagger.internal.Factory;

public final class BillingListParserFactory implements Factory<BillingListParser> {
  private static final BillingListParserFactory INSTANCE = new BillingListParserFactory();

  @Override
  public BillingListParser get() {
    return new BillingListParser();
  }

  public static BillingListParserFactory getInstance() {
    return INSTANCE;
  }
}
