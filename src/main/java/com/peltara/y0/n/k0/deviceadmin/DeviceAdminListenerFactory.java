/*
 * Dagger factory that supplies a DeviceAdminListener. It takes the DeviceAdminListenerSource from
 * its provider and passes it through the module's bind method, which returns the same object typed
 * as a listener.
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.devadmin.DeviceAdminListener;
import com.peltara.devadmin.prefs.DeviceAdminListenerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceAdminListenerFactory implements Factory<DeviceAdminListener> {
  private final DeviceAdminModule module;

  private final Provider<DeviceAdminListenerSource> listenerProvider;

  public DeviceAdminListenerFactory(DeviceAdminModule module,
      Provider<DeviceAdminListenerSource> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DeviceAdminListener get() {
    // The listener source is resolved anew on each get(); no instance is kept by the factory.
    return proxyBindDeviceAdminListenerSource(module, listenerProvider.get());
  }

  public static DeviceAdminListenerFactory create(DeviceAdminModule module,
      Provider<DeviceAdminListenerSource> listenerProvider) {
    return new DeviceAdminListenerFactory(module, listenerProvider);
  }

  public static DeviceAdminListener proxyBindDeviceAdminListenerSource(DeviceAdminModule instance,
      DeviceAdminListenerSource deviceAdminListenerSource) {
    // checkNotNull throws a NullPointerException with this message if the bind method returns
    // null. Since bindDeviceAdminListenerSource returns its argument, a null source triggers it.
    return Preconditions.checkNotNull(instance.bindDeviceAdminListenerSource(deviceAdminListenerSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
