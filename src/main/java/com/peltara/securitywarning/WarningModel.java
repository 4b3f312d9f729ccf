/*
 * Adapts a DeviceStateCheck to WarningState by reporting the default configuration id and the
 * check's enabled flag.
 */
package com.peltara.securitywarning;

import com.peltara.app.core.device.DeviceStateCheck;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;

public class WarningModel implements WarningState {

    private final DeviceStateCheck securityState;

    public WarningModel(DeviceStateCheck securityState) {
        this.securityState = securityState;
    }

    @Override
    public ConfigurationId getConfigurationId() {
        // Every instance returns the same id, whatever the device state.
        return ConfigurationId.DEFAULT;
    }

    @Override
    public boolean isWarningEnabled() {
        // The flag is read live on each call; nothing is cached.
        return securityState.isEnabled();
    }
}
