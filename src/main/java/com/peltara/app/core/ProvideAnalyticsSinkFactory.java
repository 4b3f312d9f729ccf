/*
 * Exposes AnalyticsController as the Analytics binding; get() passes the controller from its
 * provider through AnalyticsModule.bindAnalytics.
 */
package com.peltara.app.core;

import com.peltara.analytics2.Analytics;
import com.peltara.y0.n.analytics.AnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsSinkFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  /**
   * Source of the concrete controller; it is called again on every get().
   */
  private final Provider<AnalyticsController> sinkProvider;

  public ProvideAnalyticsSinkFactory(AnalyticsModule module,
      Provider<AnalyticsController> sinkProvider) {
    this.module = module;
    this.sinkProvider = sinkProvider;
  }

  public static ProvideAnalyticsSinkFactory create(AnalyticsModule module,
      Provider<AnalyticsController> sinkProvider) {
    return new ProvideAnalyticsSinkFactory(module, sinkProvider);
  }

  public static Analytics provideAnalyticsSink(AnalyticsModule instance,
      AnalyticsController sink) {
    // bindAnalytics returns its argument, so its result is ignored and the same controller is
    // checked and returned; a null controller throws NullPointerException here.
    instance.bindAnalytics(sink);
    Preconditions.checkNotNull(sink, "Cannot return null from a non-@Nullable @Provides method");
    return sink;
  }

  @Override
  public Analytics get() {
    return provideAnalyticsSink(module, sinkProvider.get());
  }
}
