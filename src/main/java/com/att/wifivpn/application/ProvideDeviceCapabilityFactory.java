package com.att.wifivpn.application;

import com.peltara.androidcommons.util.DeviceOwnerChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.vpn.VpnSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a VpnSettings from a DeviceOwnerChecker and a GroupMembership, both resolved through providers.
 */
public final class ProvideDeviceCapabilityFactory implements Factory<VpnSettings> {
  private final AppModule component;

  private final Provider<DeviceOwnerChecker> deviceUtilsProvider;

  private final Provider<GroupMembership> flagProvider;

  public ProvideDeviceCapabilityFactory(AppModule component, Provider<DeviceOwnerChecker> deviceUtilsProvider,
      Provider<GroupMembership> flagProvider) {
    this.component = component;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.flagProvider = flagProvider;
  }

  public static ProvideDeviceCapabilityFactory create(AppModule component, Provider<DeviceOwnerChecker> deviceUtilsProvider,
      Provider<GroupMembership> flagProvider) {
    return new ProvideDeviceCapabilityFactory(component, deviceUtilsProvider, flagProvider);
  }

  /**
   * A null VpnSettings from the module throws NullPointerException; the inputs themselves are
   * not null-checked here.
   */
  public static VpnSettings provideDeviceCapability(AppModule component, DeviceOwnerChecker deviceUtils, GroupMembership flag) {
    VpnSettings instance = component.provideDeviceCapability(deviceUtils, flag);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public VpnSettings get() {
    // Java evaluates arguments left to right, so DeviceOwnerChecker is resolved before the flag on each
    // call.
    return provideDeviceCapability(component, deviceUtilsProvider.get(), flagProvider.get());
  }
}
