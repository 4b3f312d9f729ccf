/*
 * Member injector for SplashScreenView that assigns its presenter and activity fields from two
 * providers. injectMembers sets the presenter first, then the activity, asking each provider once
 * per call. The static setters assign either field from a value obtained elsewhere.
 * SplashScreenView's constructor depends on this having set both fields before any callback uses
 * them.
 */
package com.peltara.appcoreui.ui.launcher.splashscreen;

import android.app.Activity;

import com.peltara.plugin.ui.common.presentation.launch.splash.SplashPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashScreenViewInjector implements MembersInjector<SplashScreenView> {
  @Override public void injectMembers(SplashScreenView instance) {
  
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<Activity> activityProvider;

  public SplashScreenViewInjector(
      Provider<SplashPresenter> presenterProvider, 
      Provider<Activity> activityProvider) {
  
      this.presenterProvider = presenterProvider;
      this.activityProvider = activityProvider;
  }

  public static void injectActivity(SplashScreenView instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(SplashScreenView instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
