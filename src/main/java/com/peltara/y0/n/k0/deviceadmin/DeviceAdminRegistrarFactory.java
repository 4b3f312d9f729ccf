/*
 * Dagger factory that builds a new DeviceAdminListenerRegistrar from the listener set provider on
 * each get().
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.devadmin.DeviceAdminListener;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class DeviceAdminRegistrarFactory implements Factory<DeviceAdminListenerRegistrar> {
  private final Provider<Set<DeviceAdminListener>> listenersProvider;

  public DeviceAdminRegistrarFactory(Provider<Set<DeviceAdminListener>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  @Override
  public DeviceAdminListenerRegistrar get() {
    // The set is resolved at this moment and handed only to the registrar's constructor.
    return new DeviceAdminListenerRegistrar(listenersProvider.get());
  }

  public static DeviceAdminRegistrarFactory create(Provider<Set<DeviceAdminListener>> listenersProvider) {
    return new DeviceAdminRegistrarFactory(listenersProvider);
  }
}
