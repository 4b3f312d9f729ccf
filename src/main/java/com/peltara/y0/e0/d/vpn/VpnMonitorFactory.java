/*
 * Dagger factory that supplies the VPN state monitor as an ApplicationOnCreateListener.
 */
package com.peltara.y0.e0.d.vpn;

import com.peltara.vpn.di.internal.VpnStateMonitor;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnMonitorFactory implements Factory<ApplicationOnCreateListener> {
  private final VpnModule module;

  private final Provider<VpnStateMonitor> monitorProvider;

  public VpnMonitorFactory(VpnModule module, Provider<VpnStateMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The provider's result enters provideVpnMonitor typed as Object and is cast back there.
    return provideVpnMonitor(module, monitorProvider.get());
  }

  public static VpnMonitorFactory create(VpnModule module, Provider<VpnStateMonitor> monitorProvider) {
    return new VpnMonitorFactory(module, monitorProvider);
  }

  public static ApplicationOnCreateListener provideVpnMonitor(VpnModule instance,
      Object vpnMonitor) {
    // The argument must be a VpnStateMonitor; any other type throws ClassCastException here. A null
    // value still gets through the cast.
    VpnStateMonitor monitor = (VpnStateMonitor) vpnMonitor;
    // The module call only returns the same monitor, and its result is unused. The null check
    // comes after it, so a null monitor reaches exposeVpnMonitor before checkNotNull throws
    // NullPointerException.
    instance.exposeVpnMonitor(monitor);
    Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the cast reference itself, so callers receive the same monitor object the provider
    // gave.
    return monitor;
  }
}
