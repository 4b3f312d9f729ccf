/*
 * Builds a new PromotionNavigator on every get, resolving the Application and the
 * ActiveConfigurationSelector from their providers at that moment. It sits in the navigator's
 * package because the constructor is package-private.
 */
package com.peltara.appcoreui.ui.view.promotion;

import android.app.Application;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreen;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromotionNavigatorFactory implements Factory<PromotionNavigator>
  { private final Provider<Application> application;
  private final Provider<ActiveConfigurationSelector<PromotionScreen>> promotionStatus;

  public PromotionNavigatorFactory(Provider<Application> application,
      Provider<ActiveConfigurationSelector<PromotionScreen>> promotionStatus)
    { this.application = application;
    this.promotionStatus = promotionStatus; }

  @Override
  public PromotionNavigator get()
    { return new PromotionNavigator(
        application.get(), promotionStatus.get()); }

  public static PromotionNavigatorFactory create(
      Provider<Application> application,
      Provider<ActiveConfigurationSelector<PromotionScreen>> promotionStatus)
    { return new PromotionNavigatorFactory(
        application, promotionStatus); }}
