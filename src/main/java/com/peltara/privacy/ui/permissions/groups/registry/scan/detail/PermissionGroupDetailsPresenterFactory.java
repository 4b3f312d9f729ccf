/*
 * A Dagger Factory that builds a new PermissionGroupDetailsPresenter on every get(). It pulls one
 * value from each of its seven providers and passes them to the presenter constructor in the same
 * order.
 */
package com.peltara.privacy.ui.permissions.groups.registry.scan.detail;

import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;

import com.peltara.privacy.settings.PermissionGroupsSource;
import com.peltara.permissions.registry.PermissionGroupRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PermissionGroupDetailsPresenterFactory
    implements Factory<PermissionGroupDetailsPresenter> {
  /**
   * Only providers are stored, so each value is resolved again on every get().
   */
  private final Provider<PermissionGroupDetailsView> view;
  private final Provider<PermissionGroupInfo> groupInfo;
  private final Provider<PermissionGroupsSource> permissionsRepo;
  /**
   * The two Scheduler providers have the same type and are told apart only by position. Passing
   * them in swapped order swaps the threads the presenter subscribes and observes on.
   */
  private final Provider<Scheduler> ioScheduler;
  private final Provider<Scheduler> mainScheduler;
  private final Provider<PackageManager> packageManager;
  private final Provider<PermissionGroupRegistry> groupMapper;

  public PermissionGroupDetailsPresenterFactory(
      Provider<PermissionGroupDetailsView> view,
      Provider<PermissionGroupInfo> groupInfo,
      Provider<PermissionGroupsSource> permissionsRepo,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<PackageManager> packageManager,
      Provider<PermissionGroupRegistry> groupMapper) {
    this.view = view;
    this.groupInfo = groupInfo;
    this.permissionsRepo = permissionsRepo;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.packageManager = packageManager;
    this.groupMapper = groupMapper;
  }

  /**
   * Each call resolves all seven providers in argument order and returns a fresh presenter that
   * holds no subscriptions yet.
   */
  @Override
  public PermissionGroupDetailsPresenter get() {
    return new PermissionGroupDetailsPresenter(
        view.get(),
        groupInfo.get(),
        permissionsRepo.get(),
        ioScheduler.get(),
        mainScheduler.get(),
        packageManager.get(),
        groupMapper.get());
  }

  /**
   * Static equivalent of the constructor that keeps the same parameter order, which matters most
   * for the two scheduler providers.
   */
  public static PermissionGroupDetailsPresenterFactory create(
      Provider<PermissionGroupDetailsView> view,
      Provider<PermissionGroupInfo> groupInfo,
      Provider<PermissionGroupsSource> permissionsRepo,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<PackageManager> packageManager,
      Provider<PermissionGroupRegistry> groupMapper) {
    return new PermissionGroupDetailsPresenterFactory(view, groupInfo, permissionsRepo, ioScheduler, mainScheduler, packageManager, groupMapper);
  }
}
