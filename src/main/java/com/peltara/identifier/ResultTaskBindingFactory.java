/*
 * Resolves PreloadVersionStore and returns it for Dagger as a DeviceMetadataResultTask, after
 * handing it to the module's bindResultTask.
 */
package com.peltara.identifier;

import com.peltara.plugin.devicemetadata.internal.PreloadVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultTaskBindingFactory implements Factory<DeviceMetadataResultTask> {
  @Override
  public DeviceMetadataResultTask get() {
    // Uses the fields set in the constructor below; the store is fetched from its Provider on each
    // call.
    return bindResultTask(deviceMetadataModule, preloadVersionStoreProvider.get());
  }

  public static DeviceMetadataResultTask bindResultTask(DeviceMetadataModule instance,
                                                        PreloadVersionStore preloadVersionStore) {
    // The module result is dropped because it is the same argument returned below.
    instance.bindResultTask(preloadVersionStore);
    // NullPointerException with this message if the store is null.
    return Preconditions.checkNotNull(preloadVersionStore, "Cannot return null from a non-@Nullable @Provides method");
  }

  private final DeviceMetadataModule deviceMetadataModule;
  private final Provider<PreloadVersionStore> preloadVersionStoreProvider;

  public ResultTaskBindingFactory(DeviceMetadataModule deviceMetadataModule,
                                  Provider<PreloadVersionStore> preloadVersionStoreProvider) {
    this.deviceMetadataModule = deviceMetadataModule;
    this.preloadVersionStoreProvider = preloadVersionStoreProvider;
  }
}
