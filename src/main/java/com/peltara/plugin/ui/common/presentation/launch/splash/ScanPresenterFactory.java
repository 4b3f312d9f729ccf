package com.peltara.plugin.ui.common.presentation.launch.splash;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import d.c.e_2;

import g.a.a_2;

import k.f_2;

/**
 * Keeps one argument order across the fields, the constructor, create() and get(). The two
 * ActiveConfigurationSelector sources differ only by type argument, and the compiler still checks
 * that they are not swapped.
 */
public final class ScanPresenterFactory implements e_2<SplashPresenter> {
  private final a_2<ScanView> viewProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<ActiveConfigurationSelector<ToolbarConfiguration>> listProvider;

  private final a_2<ActiveConfigurationSelector<SplashScreenModelProvider>> itemListProvider;

  private final a_2<f_2<Presenter.Event>> stateProvider;

  public ScanPresenterFactory(
      a_2<ScanView> viewProvider,
      a_2<Analytics> analyticsProvider,
      a_2<ActiveConfigurationSelector<ToolbarConfiguration>> listProvider,
      a_2<ActiveConfigurationSelector<SplashScreenModelProvider>> itemListProvider,
      a_2<f_2<Presenter.Event>> stateProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.listProvider = listProvider;
    this.itemListProvider = itemListProvider;
    this.stateProvider = stateProvider;
  }

  public static ScanPresenterFactory create(
      a_2<ScanView> viewProvider,
      a_2<Analytics> analyticsProvider,
      a_2<ActiveConfigurationSelector<ToolbarConfiguration>> listProvider,
      a_2<ActiveConfigurationSelector<SplashScreenModelProvider>> itemListProvider,
      a_2<f_2<Presenter.Event>> stateProvider) {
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
