/*
 * Dagger factory that supplies the DeviceAdminStore. It passes the SharedPrefsDeviceAdminStore
 * from its provider through the module's bind method, which returns that object unchanged under
 * the interface type.
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.devadmin.DeviceAdminStore;
import com.peltara.devadmin.prefs.SharedPrefsDeviceAdminStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceAdminStatusFactory implements Factory<DeviceAdminStore> {
  private final DeviceAdminModule module;

  private final Provider<SharedPrefsDeviceAdminStore> statusProvider;

  public DeviceAdminStatusFactory(DeviceAdminModule module,
      Provider<SharedPrefsDeviceAdminStore> statusProvider) {
    this.module = module;
    this.statusProvider = statusProvider;
  }

  @Override
  public DeviceAdminStore get() {
    // The concrete store is resolved anew on each get().
    return proxyBindDeviceAdminStatus(module, statusProvider.get());
  }

  public static DeviceAdminStatusFactory create(DeviceAdminModule module,
      Provider<SharedPrefsDeviceAdminStore> statusProvider) {
    return new DeviceAdminStatusFactory(module, statusProvider);
  }

  public static DeviceAdminStore proxyBindDeviceAdminStatus(DeviceAdminModule instance,
      SharedPrefsDeviceAdminStore sharedPrefsDeviceAdminStatus) {
    // checkNotNull throws a NullPointerException with this message if the bind method returns
    // null; that happens when the provider yields null, since the argument is returned as is.
    return Preconditions.checkNotNull(instance.bindDeviceAdminStatus(sharedPrefsDeviceAdminStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
