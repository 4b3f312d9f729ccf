/*
 * Filter function that casts its argument to Boolean and returns it unchanged through
 * PurchaseAcknowledger.passPremiumResult, so only true values pass.
 */
package com.peltara.plugin.billing.android.giab;

import rx.functions.Func1;

public final class PremiumResultMapper implements Func1 {
  public static final PremiumResultMapper instance = new PremiumResultMapper();

  private PremiumResultMapper() {
  }

  @Override
  public final Object call(Object object) {
    Boolean boolean_ = (Boolean)object;
    PurchaseAcknowledger.passPremiumResult(boolean_);
    return boolean_;
  }
}
