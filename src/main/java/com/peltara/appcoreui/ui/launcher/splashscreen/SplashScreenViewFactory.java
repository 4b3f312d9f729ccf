/*
 * Dagger factory that supplies the splash ScanView, which the module returns as the
 * SplashScreenView passed into it. provideView fails through Preconditions.checkNotNull with the
 * given message when the module holds null, and get() applies it to the stored module.
 */
package com.peltara.appcoreui.ui.launcher.splashscreen;

import com.peltara.plugin.ui.common.presentation.launch.splash.ScanView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenViewFactory implements Factory<ScanView> {
  private final SplashScreenModule module;

  public SplashScreenViewFactory(SplashScreenModule module) {
    this.module = module;
  }

  public static SplashScreenViewFactory create(SplashScreenModule module) {
    return new SplashScreenViewFactory(module);
  }

  public static ScanView provideView(SplashScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ScanView get() {
  
    return provideView(module);
  }
}
