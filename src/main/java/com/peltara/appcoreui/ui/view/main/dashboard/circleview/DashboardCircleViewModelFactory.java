/*
 * Dagger factory for the StatusView binding. Each get returns the view held by the module, so all
 * lookups through one module yield the same DashboardPhoneCircleView.
 */
package com.peltara.appcoreui.ui.view.main.dashboard.circleview;

import com.peltara.plugin.ui.common.home.status.presenter.StatusView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardCircleViewModelFactory implements Factory<StatusView> {
  private final DashboardCircleModule module;

  public DashboardCircleViewModelFactory(DashboardCircleModule module) {
    this.module = module;
  }

  @Override
  public StatusView get() {
    return provideStatusView(module);
  }

  public static StatusView provideStatusView(DashboardCircleModule module) {
    StatusView view = module.asCircleViewModel();
    // A module built with a null view fails here with NullPointerException.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
