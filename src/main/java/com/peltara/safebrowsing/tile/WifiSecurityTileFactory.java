/*
 * Supplies the FeatureHandle by wrapping the NetworkSecurityLeafView provider in a Lazy and
 * handing it to SafeBrowsingTileModule.provideWifiSecurityTileFromProvider. That method resolves
 * the Lazy and returns the view as the handle.
 */
package com.peltara.safebrowsing.tile;

import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.app.injection.networksecurity.NetworkSecurityLeafView;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityTileFactory implements Factory<FeatureHandle> {
  private final SafeBrowsingTileModule module;

  private final Provider<NetworkSecurityLeafView> featureProvider;

  public WifiSecurityTileFactory(SafeBrowsingTileModule module,
      Provider<NetworkSecurityLeafView> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public FeatureHandle get() {
    // DoubleCheck.lazy keeps the first value it obtains. A new Lazy is made on each get() and the
    // module resolves it at once, so every call still asks featureProvider for a view.
    return proxyProvideWifiSecurityTileFromProvider(module, DoubleCheck.lazy(featureProvider));
  }

  public static WifiSecurityTileFactory create(SafeBrowsingTileModule module,
      Provider<NetworkSecurityLeafView> featureProvider) {
    return new WifiSecurityTileFactory(module, featureProvider);
  }

  public static FeatureHandle proxyProvideWifiSecurityTileFromProvider(SafeBrowsingTileModule instance,
      Lazy<NetworkSecurityLeafView> featureProvider) {
    return Preconditions.checkNotNull(instance.provideWifiSecurityTileFromProvider(featureProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
