/*
 * Component contract that adds access to the SettingsManager on top of ApplicationProvider.
 */
package com.peltara.vpn.settings;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.settings.internal.SettingsManager;

public interface SettingsComponent extends ApplicationProvider {

    SettingsManager getSettingsManager();
}
