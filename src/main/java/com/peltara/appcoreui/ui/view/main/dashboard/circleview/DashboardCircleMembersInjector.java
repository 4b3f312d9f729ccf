/*
 * Fills the presenter field of DashboardPhoneCircleView by direct field assignment, so that field
 * must be package-visible.
 */
package com.peltara.appcoreui.ui.view.main.dashboard.circleview;

import com.peltara.plugin.ui.common.home.status.presenter.StatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardCircleMembersInjector implements MembersInjector<DashboardPhoneCircleView> {
  @Override
  public void injectMembers(DashboardPhoneCircleView instance) {
    injectPresenter(instance, presenter);
  }

  private StatusPresenter presenter;

  /**
   * The provider is read once here, so every view this injector fills receives the same presenter
   * instance.
   */
  public DashboardCircleMembersInjector(Provider<StatusPresenter> presenterProvider) {
    this.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DashboardPhoneCircleView instance, StatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
