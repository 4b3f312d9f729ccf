package com.peltara.safebrowsing.canned;

import com.peltara.vpn.NetworksPublisherProvider;
import com.peltara.vpn.VpnStateListenerRegistry;

import d.c.e_2;

import g.a.a_2;

/**
 * Creates a new VpnStateObserver on each get() from a networks publisher provider and a listener
 * registry.
 */
public final class SafeBrowsingPairFactory implements e_2<VpnStateObserver> {
  private final a_2<NetworksPublisherProvider> networksPublisherProvider;

  private final a_2<VpnStateListenerRegistry> registryProvider;

  public SafeBrowsingPairFactory(
      a_2<NetworksPublisherProvider> networksPublisherProvider,
      a_2<VpnStateListenerRegistry> registryProvider) {
    this.networksPublisherProvider = networksPublisherProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public VpnStateObserver get() {
    // The publisher provider comes first and the registry second, matching the VpnStateObserver
    // constructor.
    return new VpnStateObserver(networksPublisherProvider.get(), registryProvider.get());
  }

  public static SafeBrowsingPairFactory create(
      a_2<NetworksPublisherProvider> networksPublisherProvider,
      a_2<VpnStateListenerRegistry> registryProvider) {
    return new SafeBrowsingPairFactory(networksPublisherProvider, registryProvider);
  }
}
