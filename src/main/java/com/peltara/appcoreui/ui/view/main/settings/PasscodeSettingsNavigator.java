package com.peltara.appcoreui.ui.view.main.settings;

/**
 * Builds the settings screen's component for the given activity.
 */
public interface PasscodeSettingsNavigator {

    SettingsActivityComponent create(SettingsActivity activity);
}
