/*
 * Dagger factory exposing ProfileFailureManagerImpl as ProfileFailureManager: get() fetches the
 * impl from providerSource and passes it to provideProfileFailure, which calls the module's
 * provideProfileFailureManager, null-checks the impl and returns that same object cast to the
 * interface.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFailureProvider implements Factory<ProfileFailureManager> {
  private final ProfileFailureModule module;

  private final Provider<ProfileFailureManagerImpl> providerSource;

  public ProfileFailureProvider(ProfileFailureModule module,
      Provider<ProfileFailureManagerImpl> providerSource) {
    this.module = module;
    this.providerSource = providerSource;
  }

  public static ProfileFailureProvider create(ProfileFailureModule module,
      Provider<ProfileFailureManagerImpl> providerSource) {
    return new ProfileFailureProvider(module, providerSource);
  }

  public static ProfileFailureManager provideProfileFailure(ProfileFailureModule instance,
      ProfileFailureManagerImpl provider) {
    // The module call's result is not used; the returned manager is always the provider argument
    // itself.
    instance.provideProfileFailureManager(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return (ProfileFailureManager) provider;
  }

  @Override
  public ProfileFailureManager get() {
    return provideProfileFailure(module, providerSource.get());
  }
}
