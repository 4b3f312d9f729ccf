/*
 * Drawer menu settings under the default configuration id, with the logo and the powered-by area
 * both shown.
 */
package com.peltara.attsb.flags.enabled;

import com.peltara.di.providers.ProvidersModule;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;

public class FlagsEnabledState implements DrawerMenuUiModel {
    @Override
    public ConfigurationId getConfigurationId() {
        // The same shared static id used by the other screens here.
        return ProvidersModule.defaultConfig;
    }

    @Override
    public boolean isLogoVisible() { return true; }

    @Override
    public boolean isPoweredByVisible() { return true; }
}
