package com.peltara.appcoreui.ui.launcher.splashscreen;

/**
 * Child component of the launcher for the splash screen view.
 */
public interface SplashScreenComponent {

    void inject(SplashScreenView view);
}
