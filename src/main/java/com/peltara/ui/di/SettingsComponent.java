/*
 * Component interface that adds a SettingsNavigator to the bindings ApplicationProvider exposes.
 */
package com.peltara.ui.di;

import com.peltara.appcoreui.ui.view.main.settings.SettingsNavigator;
import com.peltara.components.ApplicationProvider;

public interface SettingsComponent extends ApplicationProvider {
    SettingsNavigator getSettingsNavigator();
}
