/*
 * Dagger factory that wraps the listener set from its provider in a new DeviceAdminEventDispatcher
 * on every get().
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.devadmin.DeviceAdminListener;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class DeviceAdminListenersFactory implements Factory<DeviceAdminEventDispatcher> {
  private final Provider<Set<DeviceAdminListener>> listenersProvider;

  public DeviceAdminListenersFactory(Provider<Set<DeviceAdminListener>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  @Override
  public DeviceAdminEventDispatcher get() {
    // The dispatcher keeps this exact set object, so its contents at dispatch time decide who is
    // notified.
    return new DeviceAdminEventDispatcher(listenersProvider.get());
  }

  public static DeviceAdminListenersFactory create(Provider<Set<DeviceAdminListener>> listenersProvider) {
    return new DeviceAdminListenersFactory(listenersProvider);
  }
}
