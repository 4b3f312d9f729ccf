/*
 * A Dagger Factory that builds a new PackageInfoPresenter on every get() from five providers
 * resolved in constructor order. The package itself is not injected and has to be set on the
 * presenter afterwards.
 */
package com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app;

import android.content.pm.PackageManager;

import com.peltara.permissions.scan.AppPermissionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PackageInfoPresenterFactory implements Factory<PackageInfoPresenter> {
  private final Provider<PackageInfoView> view;
  private final Provider<AppPermissionListener> repository;
  private final Provider<PackageManager> packageManager;
  /**
   * Both scheduler providers have the same type, so only their position separates the io one from
   * the main one.
   */
  private final Provider<Scheduler> ioScheduler;
  private final Provider<Scheduler> mainScheduler;

  public PackageInfoPresenterFactory(
      Provider<PackageInfoView> view,
      Provider<AppPermissionListener> repository,
      Provider<PackageManager> packageManager,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {
    this.view = view;
    this.repository = repository;
    this.packageManager = packageManager;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  /**
   * Every call returns a new presenter and resolves all five providers again.
   */
  @Override
  public PackageInfoPresenter get() {
    return new PackageInfoPresenter(
        view.get(), repository.get(), packageManager.get(), ioScheduler.get(), mainScheduler.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static PackageInfoPresenterFactory create(
      Provider<PackageInfoView> view,
      Provider<AppPermissionListener> repository,
      Provider<PackageManager> packageManager,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {
    return new PackageInfoPresenterFactory(view, repository, packageManager, ioScheduler, mainScheduler);
  }
}
