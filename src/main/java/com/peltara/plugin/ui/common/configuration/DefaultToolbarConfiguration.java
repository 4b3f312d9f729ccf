/*
 * Fallback configuration keyed by ConfigurationId.DEFAULT, with no placements, no logo types and
 * no resource ids.
 */
package com.peltara.plugin.ui.common.configuration;

import java.util.EnumSet;

public class DefaultToolbarConfiguration implements ToolbarConfiguration {

    @Override
    public ConfigurationId getConfigurationId() {
        return ConfigurationId.DEFAULT;
    }

    @Override
    public EnumSet<Placement> getPlacements() {
        // not enabled by default
        return EnumSet.noneOf(Placement.class);
    }

    @Override
    public EnumSet<LogoType> getLogoTypes() {
        return EnumSet.noneOf(LogoType.class);
    }

    @Override
    public ResourceIds getResIds() {
        // Callers get null here, so they must check it before reading any resource id.
        return null;
    }
}
