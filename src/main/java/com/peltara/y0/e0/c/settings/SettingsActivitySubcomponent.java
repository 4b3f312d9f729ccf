/*
 * Binds the settings activity component contract to a concrete subcomponent type and names the
 * builder type that produces it.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.appcoreui.ui.view.main.settings.SettingsActivityComponent;

public interface SettingsActivitySubcomponent extends SettingsActivityComponent {
    interface SettingsActivitySubcomponentBuilder
            extends SettingsActivityComponent.Builder<SettingsActivitySubcomponent> {
    }
}
