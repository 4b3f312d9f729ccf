/*
 * Dagger factory that builds an AccessTokenChecker from four providers. Each get() call asks every
 * provider for a value and constructs a new checker. Whether instances are shared therefore
 * depends on the providers and on the component that wraps this factory, not on this class.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.plugin.attsn.internal.provisioning.storage.ServiceEligibilityStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class AccessTokenCheckerFactory implements Factory<AccessTokenChecker> {
  private final Provider<ServiceProvisioningClient> provisioningClientProvider;

  private final Provider<AccessTokenManager> tokenStoreProvider;

  private final Provider<ServiceEligibilityStore> provisionerProvider;

  private final Provider<Observable<Void>> refreshTriggerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AccessTokenCheckerFactory(
      Provider<ServiceProvisioningClient> provisioningClientProvider,
      Provider<AccessTokenManager> tokenStoreProvider,
      Provider<ServiceEligibilityStore> provisionerProvider,
      Provider<Observable<Void>> refreshTriggerProvider) {
    this.provisioningClientProvider = provisioningClientProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.provisionerProvider = provisionerProvider;
    this.refreshTriggerProvider = refreshTriggerProvider;
  }

  @Override
  public AccessTokenChecker get() {
    // Provider order must match the checker constructor: provisioning client, token manager,
    // eligibility store, refresh trigger.
    return new AccessTokenChecker(provisioningClientProvider.get(), tokenStoreProvider.get(), provisionerProvider.get(), refreshTriggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, for callers that build the factory from providers.
   */
  public static AccessTokenCheckerFactory create(
      Provider<ServiceProvisioningClient> provisioningClientProvider,
      Provider<AccessTokenManager> tokenStoreProvider,
      Provider<ServiceEligibilityStore> provisionerProvider,
      Provider<Observable<Void>> refreshTriggerProvider) {
    return new AccessTokenCheckerFactory(provisioningClientProvider, tokenStoreProvider, provisionerProvider, refreshTriggerProvider);
  }
}
