/*
 * Concrete settings subcomponent type plus its builder, which SettingsSubcomponentModule looks up
 * through the navigator.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.appcoreui.ui.view.main.settings.SettingsComponent;

public interface SettingsSubcomponent extends SettingsComponent {
    interface SettingsSubcomponentBuilder extends SettingsComponent.Builder<SettingsSubcomponent> {
    }
}
