package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialNetworksLauncher_Factory implements Factory<SocialNetworksLauncher> {
  private final Provider<Activity> activityProvider;

  public SocialNetworksLauncher_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SocialNetworksLauncher_Factory create(Provider<Activity> activityProvider) {
    return new SocialNetworksLauncher_Factory(activityProvider);
  }

  @Override
  public SocialNetworksLauncher get() {
    return new SocialNetworksLauncher(activityProvider.get());
  }
}
