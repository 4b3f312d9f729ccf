package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLauncher_Factory implements Factory<AccountLauncher> {
  private final Provider<Activity> activityProvider;

  public AccountLauncher_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AccountLauncher_Factory create(Provider<Activity> activityProvider) {
    return new AccountLauncher_Factory(activityProvider);
  }

  @Override
  public AccountLauncher get() {
    return new AccountLauncher(activityProvider.get());
  }
}
