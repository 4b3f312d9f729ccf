package com.peltara.appcoreui.ui.view.main.settings;

/**
 * Builds the settings screen's component for the given activity.
 */
public interface SettingsNavigator {

    SettingsActivityComponent create(SettingsActivity activity);
}
