/*
 * Supplies the RestClient that VpnConfigModule builds from a RestClientProvider. Unlike the
 * sibling factories in this package, get() and the static proxy both return the module method's
 * own result rather than its argument. A null from provideRestClient therefore fails at once with
 * NullPointerException instead of reaching consumers.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientProvider;

public final class VpnConfigModule_ProvideRestClientFactory implements dagger.internal.Factory<RestClient> {

  private final VpnConfigModule module;

  private final javax.inject.Provider<RestClientProvider> restClientProvider;

  public VpnConfigModule_ProvideRestClientFactory(VpnConfigModule module,
      javax.inject.Provider<RestClientProvider> restClientProvider) {
    this.module = module;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public RestClient get() {
    RestClient provided = module.provideRestClient(restClientProvider.get());
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static VpnConfigModule_ProvideRestClientFactory create(VpnConfigModule module,
      javax.inject.Provider<RestClientProvider> restClientProvider) {
    return new VpnConfigModule_ProvideRestClientFactory(module, restClientProvider);
  }

  /**
   * Runs the same steps as get(), but takes the module and RestClientProvider directly, for
   * callers that already hold them.
   */
  public static RestClient proxyProvideRestClient(VpnConfigModule instance,
      RestClientProvider restClientProvider) {
    RestClient provided = instance.provideRestClient(restClientProvider);
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
