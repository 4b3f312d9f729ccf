/*
 * Supplies DeviceMetadataManager as a DeviceMetadataHandle, resolving the manager from its
 * Provider on each get.
 */
package com.peltara.identifier;

import com.peltara.plugin.devicemetadata.internal.DeviceMetadataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandleBindingFactory implements Factory<DeviceMetadataHandle> {
  private final DeviceMetadataModule module;
  private final Provider<DeviceMetadataManager> manager;

  public HandleBindingFactory(DeviceMetadataModule module, Provider<DeviceMetadataManager> manager) {
    this.module = module;
    this.manager = manager;
  }

  @Override
  public DeviceMetadataHandle get() {
    return bindHandle(module, manager.get());
  }

  public static DeviceMetadataHandle bindHandle(DeviceMetadataModule module, DeviceMetadataManager manager) {
    // The module method's result is discarded; since that method returns its argument, returning
    // the manager below yields the same object.
    module.bindHandle(manager);
    // A null manager causes NullPointerException with this message.
    return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HandleBindingFactory create(DeviceMetadataModule module,
                                            Provider<DeviceMetadataManager> manager) {
    return new HandleBindingFactory(module, manager);
  }
}
