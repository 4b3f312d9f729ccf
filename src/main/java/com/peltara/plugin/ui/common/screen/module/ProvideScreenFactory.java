/*
 * Wraps ScreenModule.createScreen for Dagger. get() reads both providers and delegates to the
 * static proxy, which builds the Feature and null-checks it.
 */
package com.peltara.plugin.ui.common.screen.module;

import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the plain screen feature; each get() pulls a fresh handle and drawer item from the
 * providers and builds a new Feature.
 */
public final class ProvideScreenFactory implements Factory<Feature> {
  private final ScreenModule module;

  private final Provider<FeatureHandle> stateProvider;

  private final Provider<DrawerItem> viewProvider;

  public ProvideScreenFactory(
      ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider) {  
    this.module = module;
    this.stateProvider = stateProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public Feature get() {  
    // Both providers are read on every call, handle first and then drawer item.
    return proxyCreateScreen(module, stateProvider.get(), viewProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static ProvideScreenFactory create(
      ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider) {  
    return new ProvideScreenFactory(module, stateProvider, viewProvider);
  }

  public static Feature proxyCreateScreen(ScreenModule module, FeatureHandle state, DrawerItem view) {
    Feature feature = module.createScreen(state, view);
    // A null Feature from the module is turned into a NullPointerException carrying this message.
    Preconditions.checkNotNull(feature, "Cannot return null from a non-@Nullable @Provides method");
    return feature;
  }
}
