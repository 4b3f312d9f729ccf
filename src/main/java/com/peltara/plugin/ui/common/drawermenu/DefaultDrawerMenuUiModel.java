/*
 * Drawer-menu UI model for ConfigurationId.DEFAULT that reports both the logo and the powered-by
 * element as not visible.
 */
package com.peltara.plugin.ui.common.drawermenu;

import com.peltara.plugin.ui.common.configuration.ConfigurationId;

/**
 * Empty implementation of {@link DrawerMenuUiModel}
 */
public class DefaultDrawerMenuUiModel implements DrawerMenuUiModel {

    @Override
    public ConfigurationId getConfigurationId() {
        return ConfigurationId.DEFAULT;
    }

    @Override
    public boolean isLogoVisible() {
        return false;
    }

    @Override
    public boolean isPoweredByVisible() {
        return false;
    }
}
