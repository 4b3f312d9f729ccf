/*
 * A Config whose id is the shared ProvidersModule.defaultConfig value and whose label is an empty
 * string. It holds no state, so every instance behaves the same.
 */
package com.peltara.ui.common.defaults;

import com.peltara.di.providers.ProvidersModule;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;
import com.peltara.plugin.ui.common.empty.Config;

public class DefaultUiItem implements Config {
    public DefaultUiItem(){
    }

    @Override
    public ConfigurationId getConfigurationId() {
        // Reads the static field at call time rather than storing it in the instance.
        return ProvidersModule.defaultConfig;
    }

    @Override
    public String getLabel() {
        return "";
    }
}
