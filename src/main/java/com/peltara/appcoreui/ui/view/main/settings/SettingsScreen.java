package com.peltara.appcoreui.ui.view.main.settings;

/**
 * Builds the component of the general settings screen for its presenter.
 */
public interface SettingsScreen {

    SettingsComponent create(SettingsPresenter presenter);
}
