/*
 * Resolves DeviceMetadataReporter through its Provider and returns it for Dagger under the
 * DeviceMetadataProvider type.
 */
package com.peltara.identifier;

import com.peltara.plugin.devicemetadata.internal.DeviceMetadataReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Offers DeviceMetadataReporter as a DeviceMetadataProvider, so its keys join the aggregated map and
 * must not clash with other providers' keys.
 */
public final class MetadataProviderBindingFactory implements Factory<DeviceMetadataProvider> {
  private final DeviceMetadataModule module;
  private final Provider<DeviceMetadataReporter> metadataProvider;

  public MetadataProviderBindingFactory(DeviceMetadataModule module,
                                        Provider<DeviceMetadataReporter> metadataProvider) {
    this.module = module;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public DeviceMetadataProvider get() {
    // The reporter is fetched from the Provider on each get; whether that is a new object depends
    // on that Provider.
    return bindMetadataProvider(module, metadataProvider.get());
  }

  public static DeviceMetadataProvider bindMetadataProvider(DeviceMetadataModule module,
                                                            DeviceMetadataReporter metadataProvider) {
    // The module call only returns its argument, so its result is ignored and the reporter itself
    // is returned.
    module.bindMetadataProvider(metadataProvider);
    // Throws NullPointerException with this message when the Provider yields null.
    return Preconditions.checkNotNull(metadataProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MetadataProviderBindingFactory create(DeviceMetadataModule module,
                                                      Provider<DeviceMetadataReporter> metadataProvider) {
    return new MetadataProviderBindingFactory(module, metadataProvider);
  }
}
