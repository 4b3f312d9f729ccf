/*
 * Dagger factory that builds a VpnStateListener by passing an Application and a ComponentName to
 * VpnModule.provideActivityLauncher, each taken from its own Provider. The static
 * provideActivityLauncher lets callers run the module method without building a factory. Both
 * paths throw NullPointerException, with the message below, when the module returns null.
 */
package com.peltara.vpn.core;

import android.app.Application;
import android.content.ComponentName;

import com.peltara.features.network.vpn.state.VpnStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VpnModuleProvidesActivityLauncherFactory implements Factory<VpnStateListener> {
  private final VpnModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ComponentName> componentNameProvider;

  public VpnModuleProvidesActivityLauncherFactory(VpnModule module,
      Provider<Application> applicationProvider, Provider<ComponentName> componentNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.componentNameProvider = componentNameProvider;
  }

  public static VpnModuleProvidesActivityLauncherFactory create(VpnModule module,
      Provider<Application> applicationProvider, Provider<ComponentName> componentNameProvider) {
    return new VpnModuleProvidesActivityLauncherFactory(module, applicationProvider, componentNameProvider);
  }

  public static VpnStateListener provideActivityLauncher(VpnModule instance,
      Application application, ComponentName vpnActivityComponent) {
    return Preconditions.checkNotNull(instance.provideActivityLauncher(application, vpnActivityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnStateListener get() {
    // Both providers are asked on every get(), the application first. Whether repeated calls share
    // objects depends on how those providers are scoped, not on this factory.
    return provideActivityLauncher(module, applicationProvider.get(), componentNameProvider.get());
  }
}
