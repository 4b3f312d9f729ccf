/*
 * Binds tier info. One method wraps a resolver, the set of TierInfo sources and a fallback default
 * into a selector, and the other exposes DefaultTierInfo as the TierInfo.
 */
package com.peltara.plugin.ui.common.tier.di;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.tier.DefaultTierInfo;
import com.peltara.plugin.ui.common.tier.TierInfo;

import java.util.Set;

/**
 * Dagger module to provide {@link com.peltara.plugin.ui.common.tier.TierInfo}
 */
public class TierInfoModule {

    /**
     * Builds a new selector on every call, with the DefaultTierInfo passed in the defaultIfUnset
     * slot.
     */
    ActiveConfigurationSelector<TierInfo> provideTierInfoSet(ActiveConfigurationResolver resolver,
                                                             Set<TierInfo> asSet, DefaultTierInfo defaultIfUnset) {
        return new ActiveConfigurationSelector<>(resolver, asSet, defaultIfUnset);
    }

    TierInfo toTierInfo(DefaultTierInfo defaultTierInfo) {
        return defaultTierInfo;
    }
}
