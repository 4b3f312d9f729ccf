/*
 * Dagger factory for the DeviceAdminListener set. Each get() delegates to the module and
 * null-checks the result.
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.devadmin.DeviceAdminListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ListenersSetFactory implements Factory<Set<DeviceAdminListener>> {
  private final DeviceAdminModule module;

  public ListenersSetFactory(DeviceAdminModule module) {
    this.module = module;
  }

  @Override
  public Set<DeviceAdminListener> get() {
    return proxyProvideListeners(module);
  }

  public static ListenersSetFactory create(DeviceAdminModule module) {
    return new ListenersSetFactory(module);
  }

  public static Set<DeviceAdminListener> proxyProvideListeners(DeviceAdminModule instance) {
    // The module returns a new empty HashSet per call, so separate get() calls give separate sets.
    return Preconditions.checkNotNull(instance.provideListeners(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
