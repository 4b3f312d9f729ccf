/*
 * Dagger factory that wraps the shared preferences provider. Each get call builds a new
 * PromotionPreferences, which works because the factory shares that class's package and so can
 * reach its package-private constructor.
 */
package com.peltara.plugin.ui.common.promotion;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionPreferencesFactory implements Factory<PromotionPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PromotionPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PromotionPreferences get() {
    return new PromotionPreferences(preferencesProvider.get());
  }

  public static PromotionPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PromotionPreferencesFactory(preferencesProvider);
  }
}
