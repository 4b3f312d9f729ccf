/*
 * Supplies a NetworkSecurityLeafView by taking a ComponentBindings from its provider and passing
 * it to SafeBrowsingTileModule.provideWifiSecurityFeature. A null result is rejected with
 * NullPointerException.
 */
package com.peltara.safebrowsing.tile;

import com.peltara.component.ComponentBindings;
import com.peltara.app.injection.networksecurity.NetworkSecurityLeafView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityFeatureFactory implements Factory<NetworkSecurityLeafView> {
  private final SafeBrowsingTileModule module;

  private final Provider<ComponentBindings> contextProvider;

  public WifiSecurityFeatureFactory(SafeBrowsingTileModule module,
      Provider<ComponentBindings> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkSecurityLeafView get() {
    // The module constructs a new view on every call, so two get() calls yield two distinct
    // NetworkSecurityLeafView objects built from whatever context the provider returned each time.
    return proxyProvideWifiSecurityFeature(module, contextProvider.get());
  }

  public static WifiSecurityFeatureFactory create(SafeBrowsingTileModule module,
      Provider<ComponentBindings> contextProvider) {
    return new WifiSecurityFeatureFactory(module, contextProvider);
  }

  public static NetworkSecurityLeafView proxyProvideWifiSecurityFeature(SafeBrowsingTileModule instance,
      ComponentBindings context) {
    return Preconditions.checkNotNull(instance.provideWifiSecurityFeature(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
