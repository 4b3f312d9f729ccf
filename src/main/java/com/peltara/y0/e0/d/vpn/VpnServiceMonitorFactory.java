/*
 * Dagger factory that supplies the VPN syncer as an ApplicationOnCreateListener by passing it
 * through VpnModule.
 */
package com.peltara.y0.e0.d.vpn;

import com.peltara.vpn.sync.VpnSyncer;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnServiceMonitorFactory implements Factory<ApplicationOnCreateListener> {
  private final VpnModule module;

  private final Provider<VpnSyncer> monitorProvider;

  public VpnServiceMonitorFactory(VpnModule module, Provider<VpnSyncer> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideServiceMonitor(module, monitorProvider.get());
  }

  public static VpnServiceMonitorFactory create(VpnModule module,
      Provider<VpnSyncer> monitorProvider) {
    return new VpnServiceMonitorFactory(module, monitorProvider);
  }

  public static ApplicationOnCreateListener provideServiceMonitor(VpnModule instance,
      VpnSyncer vpnServiceMonitor) {
    // The module call returns the same syncer and its result is discarded. The syncer is
    // null-checked only afterwards, so a null value reaches exposeServiceMonitor and then makes
    // checkNotNull throw NullPointerException.
    instance.exposeServiceMonitor(vpnServiceMonitor);
    Preconditions.checkNotNull(vpnServiceMonitor, "Cannot return null from a non-@Nullable @Provides method");
    // The returned listener is the provider's syncer object itself, not a wrapper.
    return vpnServiceMonitor;
  }
}
