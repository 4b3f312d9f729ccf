/*
 * A WarningState that holds no state: its configuration id is always ProvidersModule.defaultConfig
 * and its warning is always enabled.
 */
package com.peltara.security.ui.defaults;

import com.peltara.securitywarning.WarningState;
import com.peltara.di.providers.ProvidersModule;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;

public class DefaultSecurityConfig implements WarningState {

    @Override
    public ConfigurationId getConfigurationId() {
        return ProvidersModule.defaultConfig;
    }


    @Override
    public boolean isWarningEnabled() {
        return true;
    }
}
