/*
 * Dagger factory that builds a new VpnProfileFailureTimerTaskGeneratorImpl on each get(), passing
 * the SdkVersion taken from utilProvider at that moment; it does not go through
 * ProfileFailureModule.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure;

import com.peltara.androidcommons.util.SdkVersion;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFailureModuleProvider implements Factory<VpnProfileFailureTimerTaskGeneratorImpl> {
  private final Provider<SdkVersion> utilProvider;

  public ProfileFailureModuleProvider(Provider<SdkVersion> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static ProfileFailureModuleProvider create(Provider<SdkVersion> utilProvider) {
    return new ProfileFailureModuleProvider(utilProvider);
  }

  @Override
  public VpnProfileFailureTimerTaskGeneratorImpl get() {
    return new VpnProfileFailureTimerTaskGeneratorImpl(utilProvider.get());
  }
}
