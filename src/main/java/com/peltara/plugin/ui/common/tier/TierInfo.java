/*
 * Describes a tier configuration as a ConfigurationSource: limited and available flags, and which
 * of the three tiers count as premium.
 */
package com.peltara.plugin.ui.common.tier;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

import java.util.EnumSet;

/**
 * Interface for specifying tier info.
 */
public interface TierInfo extends ConfigurationSource {

    public enum Tier {
        BASIC, PREMIUM, PREMIUM_PLUS
    }

    boolean isLimited();

    boolean isAvailable();

    EnumSet<Tier> getPremiumTiers();
}
