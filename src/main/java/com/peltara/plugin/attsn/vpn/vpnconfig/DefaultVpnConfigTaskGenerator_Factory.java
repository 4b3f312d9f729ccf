/*
 * Supplies DefaultVpnConfigTaskGenerator instances for injection. Each get() resolves the
 * SdkVersion provider and passes that value to a new generator, so every call builds a fresh
 * object. Whether the SdkVersion is shared depends only on the provider given at creation.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.androidcommons.util.SdkVersion;

public final class DefaultVpnConfigTaskGenerator_Factory implements dagger.internal.Factory<DefaultVpnConfigTaskGenerator> {
  private final javax.inject.Provider<SdkVersion> androidVersionUtilsProvider;

  public DefaultVpnConfigTaskGenerator_Factory(
      javax.inject.Provider<SdkVersion> androidVersionUtilsProvider) {
    this.androidVersionUtilsProvider = androidVersionUtilsProvider;
  }

  @Override
  public DefaultVpnConfigTaskGenerator get() {
    return new DefaultVpnConfigTaskGenerator(androidVersionUtilsProvider.get());
  }

  public static DefaultVpnConfigTaskGenerator_Factory create(
      javax.inject.Provider<SdkVersion> androidVersionUtilsProvider) {
    return new DefaultVpnConfigTaskGenerator_Factory(androidVersionUtilsProvider);
  }
}
