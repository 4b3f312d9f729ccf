/*
 * Dagger factory exposing VpnProfileFailureTimerTaskGeneratorImpl as
 * VpnProfileFailureTimerTaskGenerator. get() pulls the impl from providerSource, and
 * provideProfileFailureReceiver calls the module's provideTimerTaskGenerator with it, then
 * null-checks and returns the same instance cast to the interface; the module's return value is
 * dropped.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFailureReceiverProvider implements Factory<VpnProfileFailureTimerTaskGenerator> {
  private final ProfileFailureModule module;

  private final Provider<VpnProfileFailureTimerTaskGeneratorImpl> providerSource;

  public ProfileFailureReceiverProvider(ProfileFailureModule module,
      Provider<VpnProfileFailureTimerTaskGeneratorImpl> providerSource) {
    this.module = module;
    this.providerSource = providerSource;
  }

  public static ProfileFailureReceiverProvider create(ProfileFailureModule module,
                                                      Provider<VpnProfileFailureTimerTaskGeneratorImpl> providerSource) {
    return new ProfileFailureReceiverProvider(module, providerSource);
  }

  public static VpnProfileFailureTimerTaskGenerator provideProfileFailureReceiver(
      ProfileFailureModule instance, VpnProfileFailureTimerTaskGeneratorImpl provider) {
    instance.provideTimerTaskGenerator(provider);
    // Throws a NullPointerException with this message when providerSource yields null, after the
    // module method has already been called.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return (VpnProfileFailureTimerTaskGenerator) provider;
  }

  @Override
  public VpnProfileFailureTimerTaskGenerator get() {
    return provideProfileFailureReceiver(module, providerSource.get());
  }
}
