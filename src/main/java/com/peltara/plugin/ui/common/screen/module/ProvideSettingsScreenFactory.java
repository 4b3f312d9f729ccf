/*
 * Dagger factory for the settings screen Feature. get() reads a handle and a drawer item on each
 * call and passes them to ScreenModule.createSettingsScreen. The Feature is returned only after a
 * null check, and none is cached.
 */
package com.peltara.plugin.ui.common.screen.module;

import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSettingsScreenFactory implements Factory<Feature> {
  private final ScreenModule module;

  private final Provider<FeatureHandle> stateProvider;

  private final Provider<DrawerItem> viewProvider;

  public ProvideSettingsScreenFactory(
      ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider) {  
    this.module = module;
    this.stateProvider = stateProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public Feature get() {  
    // The handle is read before the drawer item.
    return proxyCreateSettingsScreen(module, stateProvider.get(), viewProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static ProvideSettingsScreenFactory create(
      ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider) {  
    return new ProvideSettingsScreenFactory(module, stateProvider, viewProvider);
  }

  public static Feature proxyCreateSettingsScreen(ScreenModule module, FeatureHandle state, DrawerItem view) {
    Feature feature = module.createSettingsScreen(state, view);
    // Null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(feature, "Cannot return null from a non-@Nullable @Provides method");
    return feature;
  }
}
