/*
 * Declares a cashier flow's purchase lifecycle: start a purchase for an account and plan, stop it,
 * or reset.
 */
package com.peltara.billing.cashier.flow;

import com.peltara.plugin.billing.cashier.PaymentPlan;

public interface CashierFlow {

    void startPurchase(final String cashierAccountId,
                       final PaymentPlan paymentPlan,
                       final boolean disableSendPurchaseCompletion);

    void reset();

    void stopPurchase();
}
