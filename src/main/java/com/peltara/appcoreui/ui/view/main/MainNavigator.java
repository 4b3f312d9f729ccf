package com.peltara.appcoreui.ui.view.main;

/**
 * Builds the main screen's component for the given activity.
 */
public interface MainNavigator {

    MainActivityComponent create(MainActivity activity);
}
