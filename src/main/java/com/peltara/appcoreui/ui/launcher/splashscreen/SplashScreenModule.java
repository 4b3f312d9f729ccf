/*
 * Carries the ScanView given at construction and returns that same instance as the splash screen's
 * view binding.
 */
package com.peltara.appcoreui.ui.launcher.splashscreen;

import com.peltara.plugin.ui.common.presentation.launch.splash.ScanView;

public class SplashScreenModule {
  private final ScanView view;

  public SplashScreenModule(ScanView view) {
    this.view = view;
  }

  ScanView getView() {
    return view;
  }

}
