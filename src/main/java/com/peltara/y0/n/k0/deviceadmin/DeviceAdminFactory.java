/*
 * Dagger factory that exposes the DeviceAdminPolicy from its provider as an
 * ApplicationOnCreateListener. It does so through the module's static bind method, which returns
 * the policy object unchanged.
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.devadmin.prefs.DeviceAdminPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceAdminFactory implements Factory<ApplicationOnCreateListener> {
  private final Provider<DeviceAdminPolicy> deviceAdminProvider;

  public DeviceAdminFactory(Provider<DeviceAdminPolicy> deviceAdminProvider) {
    this.deviceAdminProvider = deviceAdminProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return proxyBindDeviceAdmin(deviceAdminProvider.get());
  }

  public static DeviceAdminFactory create(Provider<DeviceAdminPolicy> deviceAdminProvider) {
    return new DeviceAdminFactory(deviceAdminProvider);
  }

  public static ApplicationOnCreateListener proxyBindDeviceAdmin(DeviceAdminPolicy deviceAdminPolicy) {
    // The module method is static, so this factory holds no module instance. A null policy from
    // the provider makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(DeviceAdminModule.bindDeviceAdmin(deviceAdminPolicy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
