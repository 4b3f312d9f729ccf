/*
 * Constant basic and premium SKU strings. The premium one matches the category that
 * BusinessPlanPolicy.isUnchanged compares against, so changing only one of them would make every
 * account count as unchanged.
 */
package com.peltara.account.injection.variant.entitlement;

import com.peltara.plugin.account.internal.entitlement.EntitlementSkus;

public class BusinessPlanSkus implements EntitlementSkus {
    @Override // com.peltara.plugin.account.internal.entitlement.EntitlementSkus
    public String getBasicSku() {
        return "att_smartbusiness_basic";
    }

    @Override // com.peltara.plugin.account.internal.entitlement.EntitlementSkus
    public String getPremiumSku() {
        return "att_smartbusiness_premium";
    }
}
