package com.peltara.plugin.ui.common.tier;

import com.peltara.plugin.ui.common.configuration.ConfigurationId;

import java.util.EnumSet;

/**
 * A default implementation of {@link TierInfo} which specifies both
 * Premium and Premium Plus tiers as available.
 */
public class DefaultTierInfo implements TierInfo {
    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public EnumSet<Tier> getPremiumTiers() {
        // A new EnumSet is built on every call, so callers may modify the returned set without
        // affecting later calls.
        return EnumSet.of(Tier.PREMIUM, Tier.PREMIUM_PLUS);
    }

    @Override
    public ConfigurationId getConfigurationId() {
        return ConfigurationId.DEFAULT;
    }
}
