/*
 * Exposes the VPN config task executor as an ApplicationOnCreateListener through VpnConfigModule.
 * get() takes an executor from its provider and passes it to the module's
 * provideVpnConfigTaskExecutor. It then returns that same executor object, which the return type
 * shows is also an ApplicationOnCreateListener.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.component.ApplicationOnCreateListener;

public final class VpnConfigModule_ProvideApplicationOnCreateListenerFactory implements dagger.internal.Factory<ApplicationOnCreateListener> {

  private final VpnConfigModule module;

  private final javax.inject.Provider<VpnConfigTaskExecutor> vpnConfigTaskExecutorProvider;

  public VpnConfigModule_ProvideApplicationOnCreateListenerFactory(VpnConfigModule module,
      javax.inject.Provider<VpnConfigTaskExecutor> vpnConfigTaskExecutorProvider) {
    this.module = module;
    this.vpnConfigTaskExecutorProvider = vpnConfigTaskExecutorProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return proxyProvideApplicationOnCreateListener(module, vpnConfigTaskExecutorProvider.get());
  }

  public static VpnConfigModule_ProvideApplicationOnCreateListenerFactory create(VpnConfigModule module,
      javax.inject.Provider<VpnConfigTaskExecutor> vpnConfigTaskExecutorProvider) {
    return new VpnConfigModule_ProvideApplicationOnCreateListenerFactory(module, vpnConfigTaskExecutorProvider);
  }

  public static ApplicationOnCreateListener proxyProvideApplicationOnCreateListener(
      VpnConfigModule instance, VpnConfigTaskExecutor vpnConfigTaskExecutor) {
    // The module method's return value is not used. What comes back is the executor argument,
    // after a null check that throws NullPointerException with this message if the provider
    // yielded null.
    instance.provideVpnConfigTaskExecutor(vpnConfigTaskExecutor);
    dagger.internal.Preconditions.checkNotNull(vpnConfigTaskExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return vpnConfigTaskExecutor;
  }
}
