/*
 * Dagger Factory for PermissionTracker. It holds seven providers, one for each constructor
 * parameter. Each get() reads all of them and builds a new tracker, so this class keeps no
 * instance and any sharing depends on what the providers return. Two providers share the Scheduler
 * type, so their order is not checked by the types.
 */
package com.peltara.permission;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.permission.inject.PermissionRecord;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

public final class PermissionTrackerFactory implements Factory<PermissionTracker> {
  private final Provider<Application> applicationProvider;

  /**
   * Scheduler that PermissionTracker observes on when it delivers changed-permission records to
   * the store.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Scheduler that PermissionTracker subscribes on when it loads package info, and that times its
   * retry delays.
   */
  private final Provider<Scheduler> timeoutSchedulerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Changed grants are emitted on whatever subject this provider returns, so listeners see them
   * only if they subscribe to that same instance.
   */
  private final Provider<PublishSubject<PermissionRecord>> permissionStoreProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PermissionChecker> permissionUtilProvider;

  public PermissionTrackerFactory(Provider<Application> applicationProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> timeoutSchedulerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PublishSubject<PermissionRecord>> permissionStoreProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PermissionChecker> permissionUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeoutSchedulerProvider = timeoutSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionStoreProvider = permissionStoreProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  public static PermissionTrackerFactory create(Provider<Application> applicationProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> timeoutSchedulerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PublishSubject<PermissionRecord>> permissionStoreProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PermissionChecker> permissionUtilProvider) {
    return new PermissionTrackerFactory(applicationProvider, schedulerProvider,
        timeoutSchedulerProvider, preferencesProvider, permissionStoreProvider, packageManagerProvider, permissionUtilProvider);
  }

  @Override
  public PermissionTracker get() {
    // Arguments follow the constructor's parameter order. Swapping the schedulerProvider and
    // timeoutSchedulerProvider values would still compile but would change which thread loads and
    // which thread delivers.
    return new PermissionTracker(applicationProvider.get(), schedulerProvider.get(), timeoutSchedulerProvider.get(), preferencesProvider.get(), permissionStoreProvider.get(), packageManagerProvider.get(), permissionUtilProvider.get());
  }
}
