/*
 * Builds ThreatEncyclopediaPresenter objects for Dagger from four providers: the view, the threat
 * array, the item binder and analytics. The constructor and create only store the providers. get
 * resolves each one on every call and passes the values in constructor order, returning a new
 * presenter each time. Whatever array the threat provider yields is exactly what the presenter
 * later gives to the view.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;
import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatItemBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreatEncyclopediaPresenterFactory implements Factory<ThreatEncyclopediaPresenter> {
  private final Provider<ThreatEncyclopediaView> viewProvider;

  /**
   * Yields the array that onCreate passes to the view. ThreatModelCatalog.buildThreatModels builds
   * one such array.
   */
  private final Provider<ThreatModel[]> threatModelsProvider;

  private final Provider<ThreatItemBinder> transitionHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public ThreatEncyclopediaPresenterFactory(
      Provider<ThreatEncyclopediaView> viewProvider,
      Provider<ThreatModel[]> threatModelsProvider,
      Provider<ThreatItemBinder> transitionHelperProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.threatModelsProvider = threatModelsProvider;
    this.transitionHelperProvider = transitionHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ThreatEncyclopediaPresenter get() {
    return new ThreatEncyclopediaPresenter(
        viewProvider.get(),
        threatModelsProvider.get(),
        transitionHelperProvider.get(),
        analyticsProvider.get());
  }

  public static ThreatEncyclopediaPresenterFactory create(
      Provider<ThreatEncyclopediaView> viewProvider,
      Provider<ThreatModel[]> threatModelsProvider,
      Provider<ThreatItemBinder> transitionHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new ThreatEncyclopediaPresenterFactory(
        viewProvider, threatModelsProvider, transitionHelperProvider, analyticsProvider);
  }
}
