/*
 * Dagger factory for PromotionScreenPresenter, holding one provider per constructor argument:
 * view, package helper, analytics, active promotion selector and preferences. Each get call
 * resolves all five and builds a new presenter. It can reach the package-private constructor
 * because both classes sit in the same package. create only stores the providers.
 */
package com.peltara.plugin.ui.common.promotion;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreen;
import com.peltara.plugin.ui.common.promotion.PromotionScreenPresenter.PromotionScreenView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionScreenPresenterFactory implements Factory<PromotionScreenPresenter> {
  private final Provider<PromotionScreenView> viewProvider;
  /**
   * Provides the AppPackageHelper that the presenter uses both for install checks and for the
   * version name saved as shown.
   */
  private final Provider<AppPackageHelper> versionProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * Selector whose active entry supplies the model the presenter shows on load.
   */
  private final Provider<ActiveConfigurationSelector<PromotionScreen>> promotionProvider;
  private final Provider<PromotionPreferences> preferencesProvider;

  public PromotionScreenPresenterFactory(Provider<PromotionScreenView> viewProvider, Provider<AppPackageHelper> versionProvider, Provider<Analytics> analyticsProvider, Provider<ActiveConfigurationSelector<PromotionScreen>> promotionProvider, Provider<PromotionPreferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.versionProvider = versionProvider;
    this.analyticsProvider = analyticsProvider;
    this.promotionProvider = promotionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PromotionScreenPresenter get() {
    // A new presenter per call means the promotion model loaded by one instance is not seen by
    // another.
    return new PromotionScreenPresenter(viewProvider.get(), versionProvider.get(), analyticsProvider.get(), promotionProvider.get(), preferencesProvider.get());
  }

  public static PromotionScreenPresenterFactory create(Provider<PromotionScreenView> viewProvider, Provider<AppPackageHelper> versionProvider, Provider<Analytics> analyticsProvider, Provider<ActiveConfigurationSelector<PromotionScreen>> promotionProvider, Provider<PromotionPreferences> preferencesProvider) {
    return new PromotionScreenPresenterFactory(viewProvider, versionProvider, analyticsProvider, promotionProvider, preferencesProvider);
  }
}
