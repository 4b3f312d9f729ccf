/*
 * Fills a MainItemViewHolder's package-visible activity, presenter and modelProvider fields by
 * direct assignment, reading each provider at injection time.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem;

import android.app.Activity;

import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationPresenter;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainItemMembersInjector implements MembersInjector<MainItemViewHolder> {
  @Override
  public void injectMembers(MainItemViewHolder instance) {
    // The providers are read on every injectMembers call, so whether holders share an activity,
    // presenter or observable depends on the bindings behind the providers.
    injectActivity(instance, activity.get());
    injectPresenter(instance, presenter.get());
    injectModelProvider(instance, modelProvider.get());
  }

  /**
   * Holds providers rather than values, unlike DashboardCircleMembersInjector, which resolves its
   * presenter once in the constructor.
   */
  private Provider<Activity> activity;
  private Provider<AppNotificationPresenter> presenter;
  private Provider<rx.Observable<FeatureHandle>> modelProvider;

  public MainItemMembersInjector(Provider<Activity> activityProvider, Provider<AppNotificationPresenter> presenterProvider, Provider<rx.Observable<FeatureHandle>> modelProviderProvider) {
    this.activity = activityProvider;
    this.presenter = presenterProvider;
    this.modelProvider = modelProviderProvider;
  }

  public static void injectActivity(MainItemViewHolder instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(MainItemViewHolder instance, AppNotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModelProvider(MainItemViewHolder instance, rx.Observable<FeatureHandle> modelProvider) {
    instance.modelProvider = modelProvider;
  }
}
