package com.peltara.appcoreui.ui.view.main.settings;

/**
 * The id of the view that holds the settings screen's content.
 */
public interface LayoutProvider {

    int getContainerId();
}
