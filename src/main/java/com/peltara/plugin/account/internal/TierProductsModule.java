/*
 * Ties the two tiers to their capability keys. The membership methods look the keys up in a
 * ValueLookup, and tierNames reports the same two keys.
 */
package com.peltara.plugin.account.internal;

import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.app.membership.GroupMembership;

import java.util.Arrays;
import java.util.HashSet;

public class TierProductsModule {
    GroupMembership premiumTier(ValueLookup capabilities) {
        return capabilities.get("tier_premium");
    }

    GroupMembership premiumPlusTier(ValueLookup capabilities) {
        return capabilities.get("tier_premium_plus");
    }

    CapabilityProvider tierNames() {
        // Each call builds a new mutable set, so a caller changing it affects no later call.
        return () -> new HashSet<>(
                Arrays.asList("tier_premium", "tier_premium_plus")
        );
    }
}
