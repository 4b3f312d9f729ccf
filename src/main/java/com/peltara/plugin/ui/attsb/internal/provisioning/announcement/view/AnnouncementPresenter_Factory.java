package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementPresenter_Factory implements Factory<AnnouncementPresenter> {
  private final Provider<AnnouncementDialogView> viewProvider;
  private final Provider<AnnouncementView> navigatorProvider;
  private final Provider<AnnouncementDialogFactory> dialogFactoryProvider;
  private final Provider<Analytics> analyticsProvider;

  public AnnouncementPresenter_Factory(Provider<AnnouncementDialogView> viewProvider,
      Provider<AnnouncementView> navigatorProvider,
      Provider<AnnouncementDialogFactory> dialogFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    return new AnnouncementPresenter(viewProvider.get(), navigatorProvider.get(), dialogFactoryProvider.get(),
        analyticsProvider.get());
  }

  public static AnnouncementPresenter_Factory create(Provider<AnnouncementDialogView> viewProvider,
      Provider<AnnouncementView> navigatorProvider,
      Provider<AnnouncementDialogFactory> dialogFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnnouncementPresenter_Factory(viewProvider, navigatorProvider, dialogFactoryProvider, analyticsProvider);
  }
}
