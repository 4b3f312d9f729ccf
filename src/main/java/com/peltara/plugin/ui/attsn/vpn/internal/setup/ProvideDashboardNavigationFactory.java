/*
 * Provides the dashboard Navigator: get() fetches an ActivityCallback from its provider, and
 * VpnSetupModule wraps it in a Navigator that checks the launch intent before calling it.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDashboardNavigationFactory implements Factory<Navigator> {
  private final VpnSetupModule module;

  private final Provider<ActivityCallback> listenerProvider;

  public ProvideDashboardNavigationFactory(
      VpnSetupModule module,
      Provider<ActivityCallback> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Navigator get() {
    return provideDashboardNavigation(module, listenerProvider.get());
  }

  public static ProvideDashboardNavigationFactory create(
      VpnSetupModule module,
      Provider<ActivityCallback> listenerProvider) {
    return new ProvideDashboardNavigationFactory(module, listenerProvider);
  }

  public static Navigator provideDashboardNavigation(VpnSetupModule module, ActivityCallback listener) {
    // The returned Navigator captures this listener, which is invoked only when navigate() runs
    // and the intent does not suppress it; a null from the module throws here.
    return Preconditions.checkNotNull(
        module.provideDashboardNavigation(listener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
