/*
 * Supplies the PromotionScreenModel by calling SettingsConfigModule.provideSettingsConfig through
 * a null-checking static helper.
 */
package com.peltara.appcoreui.ui.view.modules;

import com.peltara.plugin.ui.common.promotion.screen.PromotionScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsConfigModuleFactory
    implements
      Factory<PromotionScreenModel> {
  private final SettingsConfigModule module;

  public SettingsConfigModuleFactory(SettingsConfigModule module) {
    this.module = module;
  }

  @Override
  public PromotionScreenModel get() {
    // Delegates on each call, so every get builds a new model.
    return proxyProvideSettingsConfig(module);
  }

  public static SettingsConfigModuleFactory create(SettingsConfigModule module) {
    return new SettingsConfigModuleFactory(module);
  }

  public static PromotionScreenModel proxyProvideSettingsConfig(SettingsConfigModule instance) {
    // Throws with the given message if provideSettingsConfig returns null.
    return Preconditions.checkNotNull(instance.provideSettingsConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
