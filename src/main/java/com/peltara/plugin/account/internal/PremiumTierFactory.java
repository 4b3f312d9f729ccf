/*
 * Supplies the GroupMembership for the premium tier from TierProductsModule.premiumTier, which
 * reads key "tier_premium" from the ValueLookup. get() resolves the lookup provider again on every
 * call, while the module instance stays fixed.
 */
package com.peltara.plugin.account.internal;

import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumTierFactory implements Factory<GroupMembership> {
    private final TierProductsModule module;
    private final Provider<ValueLookup> dataProvider;

    public PremiumTierFactory(TierProductsModule module, Provider<ValueLookup> dataProvider) {

        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public GroupMembership get() {
        return proxyPremiumTier(module, dataProvider.get());
    }

    public static PremiumTierFactory create(TierProductsModule module, Provider<ValueLookup> dataProvider) {

        return new PremiumTierFactory(module, dataProvider);
    }

    /**
     * Fails with a NullPointerException carrying the message when the lookup returns null, instead
     * of returning null to the caller.
     */
    public static GroupMembership proxyPremiumTier(TierProductsModule instance, ValueLookup capabilities) {
        GroupMembership provided = instance.premiumTier(capabilities);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
