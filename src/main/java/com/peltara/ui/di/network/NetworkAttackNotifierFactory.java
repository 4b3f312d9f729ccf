/*
 * Dagger factory that turns a ThreatStringProvider from its provider into the ThreatStringResolver
 * binding through NetworkSecurityModule.provideNetworkAttackNotifier, which returns the same
 * object.
 */
package com.peltara.ui.di.network;

import com.peltara.appcoreui.ui.view.security.ThreatStringProvider;
import com.peltara.events3.ThreatStringResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkAttackNotifierFactory implements Factory<ThreatStringResolver> {
  private final NetworkSecurityModule module;

  /**
   * Source of the ThreatStringProvider passed to the module on every get.
   */
  private final Provider<ThreatStringProvider> threatStringProviderProvider;

  public NetworkAttackNotifierFactory(NetworkSecurityModule module,
      Provider<ThreatStringProvider> threatStringProviderProvider) {
    this.module = module;
    this.threatStringProviderProvider = threatStringProviderProvider;
  }

  public static NetworkAttackNotifierFactory create(NetworkSecurityModule module,
      Provider<ThreatStringProvider> threatStringProviderProvider) {
    return new NetworkAttackNotifierFactory(module, threatStringProviderProvider);
  }

  public static ThreatStringResolver proxyProvideNetworkAttackNotifier(NetworkSecurityModule instance,
      ThreatStringProvider provider) {
    // Because the module hands back its argument, the NullPointerException here fires only when
    // provider is null.
    return Preconditions.checkNotNull(instance.provideNetworkAttackNotifier(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreatStringResolver get() {
    // Provider first, module second; nothing is stored between calls.
    return proxyProvideNetworkAttackNotifier(module, threatStringProviderProvider.get());
  }
}
