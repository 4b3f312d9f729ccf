/*
 * Supplies the device permissions manifest flag to Dagger as a Boolean, reading FeatureFlags each
 * time get is called.
 */
package com.peltara.y0.featureflags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicePermissionsFlagFactory implements Factory<Boolean> {
  private final FeatureFlags featureFlags;

  public DevicePermissionsFlagFactory(FeatureFlags featureFlags) {
    this.featureFlags = featureFlags;
  }

  @Override
  public Boolean get() {
    return provideDevicePermissionsFlag(featureFlags);
  }

  public static Boolean provideDevicePermissionsFlag(FeatureFlags featureFlags) {
    // The flag is re-read on each get, so a value changed in the SDK shows up on the next get; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(featureFlags.isDevicePermissionsManifestEnabled(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DevicePermissionsFlagFactory create(FeatureFlags featureFlags) {
    return new DevicePermissionsFlagFactory(featureFlags);
  }
}
