/*
 * Resolves PreloadVersionStore and returns it for Dagger under the DeviceMetadataProvider type,
 * passing it through the module's bindProvider first.
 */
package com.peltara.identifier;

import com.peltara.plugin.devicemetadata.internal.PreloadVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindingFactory implements Factory<DeviceMetadataProvider> {
  private final DeviceMetadataModule module;
  private final Provider<PreloadVersionStore> preloadVersionStore;

  public ProviderBindingFactory(DeviceMetadataModule module,
                                Provider<PreloadVersionStore> preloadVersionStore) {
    this.module = module;
    this.preloadVersionStore = preloadVersionStore;
  }

  @Override
  public DeviceMetadataProvider get() {
    // Fetches the store from its Provider on every get, then delegates to the static binder.
    return bindProvider(module, preloadVersionStore.get());
  }

  public static DeviceMetadataProvider bindProvider(DeviceMetadataModule module, PreloadVersionStore preloadVersionStore) {
    // Result ignored: the module returns its argument, which is returned directly below.
    module.bindProvider(preloadVersionStore);
    // A null store leads to NullPointerException with this message.
    return Preconditions.checkNotNull(preloadVersionStore, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderBindingFactory create(DeviceMetadataModule module,
                                              Provider<PreloadVersionStore> preloadVersionStore) {
    return new ProviderBindingFactory(module, preloadVersionStore);
  }
}
