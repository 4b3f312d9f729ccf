/*
 * Supplies a String binding taken from DeviceManagementEndpoint; get() and the static method both
 * read getHost() on the held endpoint.
 */
package com.peltara.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManagementUrlFactory implements Factory<String> {
  private final DeviceManagementEndpoint endpoint;

  public DeviceManagementUrlFactory(DeviceManagementEndpoint endpoint) {
    this.endpoint = endpoint;
  }

  public static DeviceManagementUrlFactory create(DeviceManagementEndpoint endpoint) {
    return new DeviceManagementUrlFactory(endpoint);
  }

  /**
   * Returns the host string exactly as getHost() gives it; a null from getHost() throws
   * NullPointerException.
   */
  public static String provideDeviceManagementUrl(DeviceManagementEndpoint endpoint) {
    return Preconditions.checkNotNull(endpoint.getHost(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideDeviceManagementUrl(endpoint);
  }
}
