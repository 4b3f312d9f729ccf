/*
 * Fills account settings with an account type resolved from provisioning state. Each
 * fillAccountInfo call passes the auth token and the stored entitlement cache to the injected
 * resolver function. The resulting account type is copied into the builder only when the result is
 * not empty.
 */
package com.peltara.provisioning.state;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.FeatureFetcher;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import rx.functions.Func2;

public class ProvisioningStateNotifier implements FeatureFetcher {

    private final Func2<String, EntitlementCache, ProvisioningResult> stateResolver;
    private final EntitlementCache account;

    public ProvisioningStateNotifier(Func2<String, EntitlementCache, ProvisioningResult> stateResolver,
                                     EntitlementCache account) {
        this.stateResolver = stateResolver;
        this.account = account;
    }

    @Override
    public void fillAccountInfo(String authToken, AccountSettings.Builder builder) {
        ProvisioningResult provisioningResult = stateResolver.call(authToken, account);
        // An empty result leaves the builder's account type untouched, so any value it already had
        // stays.
        if (!provisioningResult.isEmpty()) {
            builder.setAccountType(provisioningResult.getAccountType());
        }
    }
}
