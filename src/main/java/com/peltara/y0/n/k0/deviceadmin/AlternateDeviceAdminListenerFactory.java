/*
 * Dagger factory that supplies a DeviceAdminListener. It takes the DeviceAdminEventSource from its
 * provider and passes it through the module's bind method, which returns the same object typed as
 * a listener.
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.devadmin.DeviceAdminListener;
import com.peltara.devadmin.prefs.DeviceAdminEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternateDeviceAdminListenerFactory implements Factory<DeviceAdminListener> {
  private final DeviceAdminModule module;

  private final Provider<DeviceAdminEventSource> listenerProvider;

  public AlternateDeviceAdminListenerFactory(DeviceAdminModule module,
      Provider<DeviceAdminEventSource> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DeviceAdminListener get() {
    // The event source is resolved anew on each get().
    return proxyBindDeviceAdminEventSource(module, listenerProvider.get());
  }

  public static AlternateDeviceAdminListenerFactory create(DeviceAdminModule module,
      Provider<DeviceAdminEventSource> listenerProvider) {
    return new AlternateDeviceAdminListenerFactory(module, listenerProvider);
  }

  public static DeviceAdminListener proxyBindDeviceAdminEventSource(DeviceAdminModule instance,
      DeviceAdminEventSource deviceAdminEventSource) {
    // checkNotNull throws a NullPointerException with this message when the bind method returns
    // null. Because bindDeviceAdminEventSource returns its argument, that happens exactly when a
    // null source is passed in.
    return Preconditions.checkNotNull(instance.bindDeviceAdminEventSource(deviceAdminEventSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
