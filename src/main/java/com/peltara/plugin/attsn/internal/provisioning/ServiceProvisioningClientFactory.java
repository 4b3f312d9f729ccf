/*
 * Dagger factory that builds a new ServiceProvisioningClient on every get() call from five
 * providers. The client creates two Gson instances in its constructor, so each get() repeats that
 * setup unless the component caches the result.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import android.os.Bundle;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.app.membership.GroupMembership;
import com.peltara.restclient.RestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProvisioningClientFactory
    implements Factory<ServiceProvisioningClient> {
  private final Provider<RestClient> restClientProvider;

  private final Provider<ConnectivityHelper> networkUtilProvider;

  private final Provider<Bundle> credentialsBundleProvider;

  private final Provider<ResponseErrorMapper> responseParserProvider;

  private final Provider<GroupMembership> provisioningPolicyProvider;

  public ServiceProvisioningClientFactory(
      Provider<RestClient> restClientProvider,
      Provider<ConnectivityHelper> networkUtilProvider,
      Provider<Bundle> credentialsBundleProvider,
      Provider<ResponseErrorMapper> responseParserProvider,
      Provider<GroupMembership> provisioningPolicyProvider) {
    this.restClientProvider = restClientProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.credentialsBundleProvider = credentialsBundleProvider;
    this.responseParserProvider = responseParserProvider;
    this.provisioningPolicyProvider = provisioningPolicyProvider;
  }

  @Override
  public ServiceProvisioningClient get() {
    // Argument order follows the client constructor: rest client, connectivity helper, credentials
    // bundle, error mapper, group membership. networkUtilProvider supplies the connectivity helper
    // and responseParserProvider supplies the error mapper.
    return new ServiceProvisioningClient(restClientProvider.get(), networkUtilProvider.get(), credentialsBundleProvider.get(), responseParserProvider.get(), provisioningPolicyProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are only stored.
   */
  public static ServiceProvisioningClientFactory create(
      Provider<RestClient> restClientProvider,
      Provider<ConnectivityHelper> networkUtilProvider,
      Provider<Bundle> credentialsBundleProvider,
      Provider<ResponseErrorMapper> responseParserProvider,
      Provider<GroupMembership> provisioningPolicyProvider) {
    return new ServiceProvisioningClientFactory(restClientProvider, networkUtilProvider, credentialsBundleProvider, responseParserProvider, provisioningPolicyProvider);
  }
}
