/*
 * Dagger factory producing SplashPresenter instances. It stores five providers and, on each get,
 * pulls one value from each and passes them to the SplashPresenter constructor, so the ScanView it
 * supplies is the view that presenter receives.
 */
package com.peltara.plugin.ui.common.presentation.launch.splash;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ScanPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ScanView> viewProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This field and splashSelectorProvider share the raw type ActiveConfigurationSelector but
   * differ in type argument, so the compiler rejects swapping them.
   */
  private final Provider<ActiveConfigurationSelector<ToolbarConfiguration>> toolbarSelectorProvider;

  private final Provider<ActiveConfigurationSelector<SplashScreenModelProvider>> splashSelectorProvider;

  /**
   * Supplies the Observable of Presenter.Event values handed to the presenter; the factory only
   * forwards it and never subscribes to it.
   */
  private final Provider<Observable<Presenter.Event>> eventsProvider;

  public ScanPresenterFactory(
      Provider<ScanView> viewProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> toolbarSelectorProvider,
      Provider<ActiveConfigurationSelector<SplashScreenModelProvider>> splashSelectorProvider,
      Provider<Observable<Presenter.Event>> eventsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarSelectorProvider = toolbarSelectorProvider;
    this.splashSelectorProvider = splashSelectorProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order.
   */
  public static ScanPresenterFactory create(
      Provider<ScanView> viewProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> toolbarSelectorProvider,
      Provider<ActiveConfigurationSelector<SplashScreenModelProvider>> splashSelectorProvider,
      Provider<Observable<Presenter.Event>> eventsProvider) {
    return new ScanPresenterFactory(
        viewProvider, analyticsProvider, toolbarSelectorProvider, splashSelectorProvider, eventsProvider);
  }

  /**
   * Arguments follow the SplashPresenter constructor's order: view, analytics, toolbar selector,
   * splash selector, events. A new presenter is built on every call, and each provider is queried
   * once, in that order.
   */
  @Override
  public SplashPresenter get() {
    return new SplashPresenter(
        viewProvider.get(),
        analyticsProvider.get(),
        toolbarSelectorProvider.get(),
        splashSelectorProvider.get(),
        eventsProvider.get());
  }
}
