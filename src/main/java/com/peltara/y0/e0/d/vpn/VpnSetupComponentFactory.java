/*
 * Dagger factory that resolves the Application and builds the ComponentName of the VPN setup
 * activity in that application's package.
 */
package com.peltara.y0.e0.d.vpn;

import android.app.Application;
import android.content.ComponentName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSetupComponentFactory implements Factory<ComponentName> {
  private final VpnModule module;

  private final Provider<Application> applicationProvider;

  public VpnSetupComponentFactory(VpnModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ComponentName get() {
    // Resolves the application and builds a new ComponentName on each call, so the results are
    // equal in value but are not the same object.
    return provideSetupComponent(module, applicationProvider.get());
  }

  public static VpnSetupComponentFactory create(VpnModule module,
      Provider<Application> applicationProvider) {
    return new VpnSetupComponentFactory(module, applicationProvider);
  }

  /**
   * A constructor result is never null, so checkNotNull hands the name back unchanged.
   */
  public static ComponentName provideSetupComponent(VpnModule instance, Application application) {
    ComponentName name = instance.createSetupComponent(application);
    Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
    return name;
  }
}
