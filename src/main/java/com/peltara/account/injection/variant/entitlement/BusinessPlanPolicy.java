/*
 * EntitlementCache for a business plan. An account counts as unchanged unless its category equals
 * the premium SKU string, and each call returns a fresh labels or SKU object.
 */
package com.peltara.account.injection.variant.entitlement;

import com.peltara.entitlement.model.AccountState;
import com.peltara.plugin.account.internal.entitlement.AccountIdentity;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.account.internal.entitlement.EntitlementSkus;

public class BusinessPlanPolicy implements EntitlementCache {
    @Override // com.peltara.plugin.account.internal.entitlement.EntitlementCache
    public boolean isUnchanged(AccountState accountState) {
        // equals is called on category(), so a null category throws a NullPointerException. A
        // category equal to the premium string gives false, and any other value, including the
        // basic SKU string, gives true.
        return !accountState.category().equals("att_smartbusiness_premium");
    }

    @Override // com.peltara.plugin.account.internal.entitlement.EntitlementCache
    public AccountIdentity getIdentity() {
        return new BusinessPlanPremiumLabels();
    }

    @Override // com.peltara.plugin.account.internal.entitlement.EntitlementCache
    public EntitlementSkus getAccount() {
        return new BusinessPlanSkus();
    }
}
