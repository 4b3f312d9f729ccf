/*
 * Wraps ScreenModule.createLoginScreen for Dagger. get() and the static proxy share one path, so a
 * Feature can also be built from a handle and drawer item already in hand.
 */
package com.peltara.plugin.ui.common.screen.module;

import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the login screen feature; each get() reads the handle and drawer item providers again
 * and builds a new Feature, with no caching here.
 */
public final class ProvideLoginScreenFactory implements Factory<Feature> {
  private final ScreenModule module;

  private final Provider<FeatureHandle> stateProvider;

  private final Provider<DrawerItem> viewProvider;

  public ProvideLoginScreenFactory(
      ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider) {  
    this.module = module;
    this.stateProvider = stateProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public Feature get() {  
    // The handle provider is read before the drawer item provider.
    return proxyCreateLoginScreen(module, stateProvider.get(), viewProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static ProvideLoginScreenFactory create(
      ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider) {  
    return new ProvideLoginScreenFactory(module, stateProvider, viewProvider);
  }

  public static Feature proxyCreateLoginScreen(ScreenModule module, FeatureHandle state, DrawerItem view) {
    Feature feature = module.createLoginScreen(state, view);
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null Feature.
    Preconditions.checkNotNull(feature, "Cannot return null from a non-@Nullable @Provides method");
    return feature;
  }
}
