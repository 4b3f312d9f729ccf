/*
 * Builds a DeviceMetadataAggregator for Dagger from whatever provider set the injected Provider
 * supplies.
 */
package com.peltara.identifier;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

public final class DeviceMetadataAggregatorFactory implements Factory<DeviceMetadataAggregator> {
  private final Provider<Set<DeviceMetadataProvider>> providers;

  public DeviceMetadataAggregatorFactory(Provider<Set<DeviceMetadataProvider>> providers) {
    this.providers = providers;
  }

  @Override
  public DeviceMetadataAggregator get() {
    // A new aggregator is made on each get, wrapping the set returned at that moment; no instance
    // is cached here.
    return new DeviceMetadataAggregator(providers.get());
  }

  public static DeviceMetadataAggregatorFactory create(Provider<Set<DeviceMetadataProvider>> providers) {
    return new DeviceMetadataAggregatorFactory(providers);
  }
}
