/*
 * Supplies a DeviceFeaturesUsageCollector at each get(), resolving the FeatureEngagementSource set
 * and the FeatureEngagementTracker only then.
 */
package com.peltara.plugin.metrics.internal;

import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.featureengagement.FeatureEngagementTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class DeviceFeaturesUsageCollectorFactory implements Factory<DeviceFeaturesUsageCollector> {
  private final Provider<Set<FeatureEngagementSource>> attributeProvidersProvider;

  private final Provider<FeatureEngagementTracker> engagementStoreProvider;

  public DeviceFeaturesUsageCollectorFactory(
      Provider<Set<FeatureEngagementSource>> attributeProvidersProvider,
      Provider<FeatureEngagementTracker> engagementStoreProvider) {
    this.attributeProvidersProvider = attributeProvidersProvider;
    this.engagementStoreProvider = engagementStoreProvider;
  }

  @Override
  public DeviceFeaturesUsageCollector get() {
    // The collector stores this set reference without copying it and reads it on each collect
    // call, so it reports whatever the set holds at that time.
    return new DeviceFeaturesUsageCollector(attributeProvidersProvider.get(), engagementStoreProvider.get());
  }

  public static DeviceFeaturesUsageCollectorFactory create(
      Provider<Set<FeatureEngagementSource>> attributeProvidersProvider,
      Provider<FeatureEngagementTracker> engagementStoreProvider) {
    return new DeviceFeaturesUsageCollectorFactory(attributeProvidersProvider, engagementStoreProvider);
  }
}
