/*
 * Placeholder configuration with a blank label and the default configuration id, which
 * NavigationModule passes to the selector as its empty state.
 */
package com.peltara.plugin.ui.common.empty;

import com.peltara.plugin.ui.common.configuration.ConfigurationId;

public class EmptyConfig implements Config {

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public ConfigurationId getConfigurationId() {
        return ConfigurationId.DEFAULT;
    }

}
