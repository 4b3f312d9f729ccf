package com.peltara.appcoreui.ui.view.security.pages.apps;

/**
 * Component of the apps page of the security screen.
 */
public interface AppsPageComponent {

    void inject(AppsPageView view);
}
