/*
 * A toolbar configuration that asks for nothing: the default configuration id, no placements, no
 * logo types and no resource ids.
 */
package com.peltara.attsb.empty;

import com.peltara.di.providers.ProvidersModule;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;
import com.peltara.plugin.ui.common.configuration.ResourceIds;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;

import java.util.EnumSet;

public class NoOpScreen implements ToolbarConfiguration {
    @Override
    public ConfigurationId getConfigurationId() {
        return ProvidersModule.defaultConfig;
    }

    @Override
    public EnumSet<ToolbarConfiguration.Placement> getPlacements() {
        // A new empty set is made on each call, so a caller that adds to it does not affect later
        // calls.
        return EnumSet.noneOf(ToolbarConfiguration.Placement.class);
    }

    @Override
    public EnumSet<ToolbarConfiguration.LogoType> getLogoTypes() {
        return EnumSet.noneOf(ToolbarConfiguration.LogoType.class);
    }

    @Override
    public ResourceIds getResIds() {
        // Returns null rather than an empty ResourceIds object.
        return null;
    }
}
