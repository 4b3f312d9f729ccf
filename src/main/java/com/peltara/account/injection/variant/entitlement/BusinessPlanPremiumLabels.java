/*
 * AccountIdentity with constant values: a fixed guid string and a placeholder hashed guid. Both
 * are returned unchanged on every call, and no account data is consulted.
 */
package com.peltara.account.injection.variant.entitlement;

import com.peltara.plugin.account.internal.entitlement.AccountIdentity;

public class BusinessPlanPremiumLabels implements AccountIdentity {
    @Override // com.peltara.plugin.account.internal.entitlement.AccountIdentity
    public String getGuid() {
        return "AttSmartbusinessPremium";
    }

    @Override // com.peltara.plugin.account.internal.entitlement.AccountIdentity
    public String getHashedGuid() {
        return "n/a";
    }
}
