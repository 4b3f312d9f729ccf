/*
 * Dagger factory that exposes a VpnProfileFailureTask as VpnProfileFailureTaskContract. get()
 * takes the task from providerSource and hands it to the static provideProfileFailureHandler,
 * which calls the module's provideVpnProfileFailureTask with it, checks it is not null, and
 * returns the same task object cast to the interface.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFailureHandlerProvider implements Factory<VpnProfileFailureTaskContract> {
  private final ProfileFailureModule module;

  private final Provider<VpnProfileFailureTask> providerSource;

  public ProfileFailureHandlerProvider(ProfileFailureModule module,
      Provider<VpnProfileFailureTask> providerSource) {
    this.module = module;
    this.providerSource = providerSource;
  }

  public static ProfileFailureHandlerProvider create(ProfileFailureModule module,
                                                     Provider<VpnProfileFailureTask> providerSource) {
    return new ProfileFailureHandlerProvider(module, providerSource);
  }

  public static VpnProfileFailureTaskContract provideProfileFailureHandler(
      ProfileFailureModule instance, VpnProfileFailureTask provider) {
    // The module method's return value is discarded; the result is always the passed-in task.
    instance.provideVpnProfileFailureTask(provider);
    // A null task fails here with a NullPointerException carrying this message, after the module
    // has already been called.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return (VpnProfileFailureTaskContract) provider;
  }

  @Override
  public VpnProfileFailureTaskContract get() {
    return provideProfileFailureHandler(module, providerSource.get());
  }
}
