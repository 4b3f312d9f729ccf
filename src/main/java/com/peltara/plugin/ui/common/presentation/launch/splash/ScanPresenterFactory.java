package com.peltara.plugin.ui.common.presentation.launch.splash;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/**
 * Keeps one argument order across the fields, the constructor, create() and get(). The two
 * ActiveConfigurationSelector sources differ only by type argument, and the compiler still checks
 * that they are not swapped.
 */
public final class ScanPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ScanView> viewProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ActiveConfigurationSelector<ToolbarConfiguration>> listProvider;

  private final Provider<ActiveConfigurationSelector<SplashScreenModelProvider>> itemListProvider;

  private final Provider<Observable<Presenter.Event>> stateProvider;

  public ScanPresenterFactory(
      Provider<ScanView> viewProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> listProvider,
      Provider<ActiveConfigurationSelector<SplashScreenModelProvider>> itemListProvider,
      Provider<Observable<Presenter.Event>> stateProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.listProvider = listProvider;
    this.itemListProvider = itemListProvider;
    this.stateProvider = stateProvider;
  }

  public static ScanPresenterFactory create(
      Provider<ScanView> viewProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActiveConfigurationSelector<ToolbarConfiguration>> listProvider,
      Provider<ActiveConfigurationSelector<SplashScreenModelProvider>> itemListProvider,
      Provider<Observable<Presenter.Event>> stateProvider) {
    return new ScanPresenterFactory(
        viewProvider, analyticsProvider, listProvider, itemListProvider, stateProvider);
  }

  @Override
  public SplashPresenter get() {
    // Calls get() on all five sources each time, so every call builds a new SplashPresenter. The
    // arguments must follow the SplashPresenter constructor's parameter order.
    return new SplashPresenter(
        viewProvider.get(),
        analyticsProvider.get(),
        listProvider.get(),
        itemListProvider.get(),
        stateProvider.get());
  }
}
