/*
 * Dagger factory that builds a FileInfoPresenter from providers for the Activity, the view and the
 * source; create is a static shortcut for the constructor.
 */
package com.peltara.plugin.ui.common.fileinfo;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileInfoPresenterFactory implements Factory<FileInfoPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<FileInfoPresenter.FileInfoView> viewProvider;

  private final Provider<FileInfoPresenter.FileInfoSource> sourceProvider;

  public FileInfoPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<FileInfoPresenter.FileInfoView> viewProvider,
      Provider<FileInfoPresenter.FileInfoSource> sourceProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.sourceProvider = sourceProvider;
  }

  public static FileInfoPresenterFactory create(
      Provider<Activity> activityProvider,
      Provider<FileInfoPresenter.FileInfoView> viewProvider,
      Provider<FileInfoPresenter.FileInfoSource> sourceProvider) {
    return new FileInfoPresenterFactory(activityProvider, viewProvider, sourceProvider);
  }

  /**
   * Each call constructs a new presenter and asks each provider for one value, left to right.
   * Whether those values are shared between calls depends on the providers.
   */
  @Override
  public FileInfoPresenter get() {
    return new FileInfoPresenter(
        activityProvider.get(), viewProvider.get(), sourceProvider.get());
  }
}
