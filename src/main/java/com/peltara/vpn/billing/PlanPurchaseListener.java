/*
 * Single-method callback that receives a SKU id string and a PaymentPlan.
 */
package com.peltara.vpn.billing;

import com.peltara.plugin.billing.cashier.PaymentPlan;

public interface PlanPurchaseListener {
    void onPlanPurchased(String skuId, PaymentPlan plan);
}
