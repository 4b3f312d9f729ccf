/*
 * Dagger Factory that builds a PromotionScreenImpl around the model supplied by its provider.
 */
package com.peltara.plugin.ui.common.promotion.screen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionScreenImplFactory implements Factory<PromotionScreenImpl> {
  private final Provider<PromotionScreenModel> modelProvider;

  public PromotionScreenImplFactory(Provider<PromotionScreenModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public PromotionScreenImpl get() {
    // Creates a new screen on every call, and no instance is cached here; the model itself comes
    // from the provider.
    return new PromotionScreenImpl(modelProvider.get());
  }

  public static PromotionScreenImplFactory create(Provider<PromotionScreenModel> modelProvider) {
    return new PromotionScreenImplFactory(modelProvider);
  }
}
