/*
 * Dagger factory that builds a new VpnStateObserver on every get from a networks publisher
 * provider and a VPN state listener registry, both resolved at that moment.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.vpn.NetworksPublisherProvider;
import com.peltara.vpn.VpnStateListenerRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeBrowsingPairFactory implements Factory<VpnStateObserver> {
  private final Provider<NetworksPublisherProvider> networksPublisherProvider;

  private final Provider<VpnStateListenerRegistry> registryProvider;

  public SafeBrowsingPairFactory(
      Provider<NetworksPublisherProvider> networksPublisherProvider,
      Provider<VpnStateListenerRegistry> registryProvider) {
    this.networksPublisherProvider = networksPublisherProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public VpnStateObserver get() {
    // Nothing is cached, so two get calls yield two separate observers.
    return new VpnStateObserver(networksPublisherProvider.get(), registryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SafeBrowsingPairFactory create(
      Provider<NetworksPublisherProvider> networksPublisherProvider,
      Provider<VpnStateListenerRegistry> registryProvider) {
    return new SafeBrowsingPairFactory(networksPublisherProvider, registryProvider);
  }
}
