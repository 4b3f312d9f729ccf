/*
 * Dagger factory for the StatusIconResources binding. get pulls a CircleIconResources from its
 * provider and passes it through the static provider method, which returns that same object typed
 * as the interface.
 */
package com.peltara.appcoreui.ui.view.main.dashboard.circleview;

import com.peltara.plugin.ui.common.home.status.presenter.StatusIconResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardCircleIconFactory implements Factory<StatusIconResources> {
  private final DashboardCircleModule module;
  private final Provider<CircleIconResources> iconsProvider;

  public DashboardCircleIconFactory(DashboardCircleModule module, Provider<CircleIconResources> iconsProvider) {
    this.module = module;
    this.iconsProvider = iconsProvider;
  }

  @Override
  public StatusIconResources get() {
    return provideIconResources(module, iconsProvider.get());
  }

  public static StatusIconResources provideIconResources(DashboardCircleModule module, CircleIconResources icons) {
    // The module's result is not used. The icons argument itself is null-checked and returned, so
    // a null from the provider throws NullPointerException with the message below.
    module.asIconResources(icons);
    Preconditions.checkNotNull(icons, "Cannot return null from a non-@Nullable @Provides method");
    return icons;
  }
}
