/*
 * Dagger factory that resolves the Application and asks VpnModule for the hook that launches the
 * VPN permission info screen.
 */
package com.peltara.y0.e0.d.vpn;

import android.app.Application;

import com.peltara.vpn.ActivityHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnNavigatorFactory implements Factory<ActivityHook> {
  private final VpnModule module;

  private final Provider<Application> applicationProvider;

  public VpnNavigatorFactory(VpnModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityHook get() {
    // The application is resolved on each call, and a new hook lambda capturing that application
    // is created each time.
    return provideNavigator(module, applicationProvider.get());
  }

  public static VpnNavigatorFactory create(VpnModule module,
      Provider<Application> applicationProvider) {
    return new VpnNavigatorFactory(module, applicationProvider);
  }

  /**
   * createNavigator returns a lambda, which is not null, so checkNotNull passes and the same hook
   * is handed back.
   */
  public static ActivityHook provideNavigator(VpnModule instance, Application application) {
    ActivityHook navigator = instance.createNavigator(application);
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
