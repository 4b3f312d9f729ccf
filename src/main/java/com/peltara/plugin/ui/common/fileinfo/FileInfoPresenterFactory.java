package com.peltara.plugin.ui.common.fileinfo;

import android.app.Activity;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() reads all three sources again and builds a new FileInfoPresenter. The argument order
 * must match the FileInfoPresenter constructor.
 */
public final class FileInfoPresenterFactory implements e_2<FileInfoPresenter> {
  private final a_2<Activity> activityProvider;

  private final a_2<FileInfoPresenter.FileInfoView> viewProvider;

  private final a_2<FileInfoPresenter.FileInfoSource> sourceProvider;

  public FileInfoPresenterFactory(
      a_2<Activity> activityProvider,
      a_2<FileInfoPresenter.FileInfoView> viewProvider,
      a_2<FileInfoPresenter.FileInfoSource> sourceProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.sourceProvider = sourceProvider;
  }

  public static FileInfoPresenterFactory create(
      a_2<Activity> activityProvider,
      a_2<FileInfoPresenter.FileInfoView> viewProvider,
      a_2<FileInfoPresenter.FileInfoSource> sourceProvider) {
    return new FileInfoPresenterFactory(activityProvider, viewProvider, sourceProvider);
  }

  @Override
  public FileInfoPresenter get() {
    return new FileInfoPresenter(
        activityProvider.get(), viewProvider.get(), sourceProvider.get());
  }
}
