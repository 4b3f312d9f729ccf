/*
 * Supplies the module's CapabilityProvider to Dagger, asking the module again on every get.
 */
package com.peltara.identifier;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsFactory implements Factory<CapabilityProvider> {
  private final DeviceMetadataModule module;

  public FeatureFlagsFactory(DeviceMetadataModule module) {
    this.module = module;
  }

  @Override
  public CapabilityProvider get() {
    return provideFeatureFlags(module);
  }

  public static CapabilityProvider provideFeatureFlags(DeviceMetadataModule module) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; otherwise the value passes straight through.
    return Preconditions.checkNotNull(module.provideFeatureFlagsSupplier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeatureFlagsFactory create(DeviceMetadataModule module) {
    return new FeatureFlagsFactory(module);
  }
}
