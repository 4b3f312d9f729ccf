/*
 * Filter function that casts its argument to Boolean and returns it unchanged through
 * PurchaseAcknowledger.passAcknowledgeResult, so only true values pass.
 */
package com.peltara.plugin.billing.android.giab;

import rx.functions.Func1;

public final class AcknowledgeResultMapper implements Func1 {
  public static final AcknowledgeResultMapper instance = new AcknowledgeResultMapper();

  private AcknowledgeResultMapper() {
  }

  @Override
  public final Object call(Object object) {
    Boolean boolean_ = (Boolean)object;
    PurchaseAcknowledger.passAcknowledgeResult(boolean_);
    return boolean_;
  }
}
