package com.peltara.permission;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.permission.inject.PermissionRecord;

import d.c.e_2;

import g.a.a_2;

import k.i_2;
import k.w.b_2;

/**
 * Each get() pulls a fresh value from every provider and returns a new PermissionTracker. Every
 * instance made this way registers its own callbacks when onCreate runs. The static create is
 * equivalent to calling the constructor.
 */
public final class PermissionTrackerFactory implements e_2<PermissionTracker> {
  private final a_2<Application> applicationProvider;

  private final a_2<i_2> schedulerProvider;

  private final a_2<i_2> timeoutSchedulerProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<b_2<PermissionRecord>> permissionStoreProvider;

  private final a_2<PackageManager> packageManagerProvider;

  private final a_2<PermissionChecker> permissionUtilProvider;

  public PermissionTrackerFactory(a_2<Application> applicationProvider,
      a_2<i_2> schedulerProvider, a_2<i_2> timeoutSchedulerProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<b_2<PermissionRecord>> permissionStoreProvider,
      a_2<PackageManager> packageManagerProvider,
      a_2<PermissionChecker> permissionUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeoutSchedulerProvider = timeoutSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionStoreProvider = permissionStoreProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  public static PermissionTrackerFactory create(a_2<Application> applicationProvider,
      a_2<i_2> schedulerProvider, a_2<i_2> timeoutSchedulerProvider,
      a_2<SharedPreferences> preferencesProvider,
      a_2<b_2<PermissionRecord>> permissionStoreProvider,
      a_2<PackageManager> packageManagerProvider,
      a_2<PermissionChecker> permissionUtilProvider) {
    return new PermissionTrackerFactory(applicationProvider, schedulerProvider,
        timeoutSchedulerProvider, preferencesProvider, permissionStoreProvider, packageManagerProvider, permissionUtilProvider);
  }

  @Override
  public PermissionTracker get() {
    return new PermissionTracker(applicationProvider.get(), schedulerProvider.get(), timeoutSchedulerProvider.get(), preferencesProvider.get(), permissionStoreProvider.get(), packageManagerProvider.get(), permissionUtilProvider.get());
  }
}
