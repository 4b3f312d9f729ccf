/*
 * Fixed TierInfo answers. The tile belongs only to the premium tier, is not limited, uses
 * ProvidersModule.defaultConfig and always reports itself unavailable.
 */
package com.peltara.account.injection.premium;

import com.peltara.di.providers.ProvidersModule;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;
import com.peltara.plugin.ui.common.tier.TierInfo;

import java.util.EnumSet;

public class PremiumTileState implements TierInfo {
    /**
     * The constructor is package-private, so code outside this package obtains instances through
     * PremiumTileStateFactory.
     */
    PremiumTileState() {
    }

    @Override // com.peltara.plugin.ui.common.tier.TierInfo
    public EnumSet<TierInfo.Tier> getPremiumTiers() {
        // A new EnumSet is built on each call, so changing one returned set does not affect later
        // calls.
        return EnumSet.of(TierInfo.Tier.PREMIUM);
    }

    @Override // com.peltara.plugin.ui.common.tier.TierInfo
    public boolean isLimited() {
        return false;
    }

    @Override // com.peltara.plugin.ui.common.tier.TierInfo
    public ConfigurationId getConfigurationId() {
        return ProvidersModule.defaultConfig;
    }

    @Override // com.peltara.plugin.ui.common.tier.TierInfo
    public boolean isAvailable() {
        return false;
    }
}
