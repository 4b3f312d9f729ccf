/*
 * Supplies the EvsazaMetrics binding. Each get() resolves Analytics and has the module wrap it in
 * DefaultEvsazaMetrics, whose sendMetric logs and swallows exceptions instead of throwing.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.analytics2.Analytics;
import com.peltara.evsaza.EvsazaMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.createMetrics. Each get() builds a new
 * DefaultEvsazaMetrics.
 */
public final class EvsazaMetricsFactory implements Factory<EvsazaMetrics> {
  private final EvsazaModule module;

  private final Provider<Analytics> analyticsProvider;

  public EvsazaMetricsFactory(EvsazaModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EvsazaMetrics get() {
    return provideMetrics(module, analyticsProvider.get());
  }

  public static EvsazaMetricsFactory create(EvsazaModule module,
      Provider<Analytics> analyticsProvider) {
    return new EvsazaMetricsFactory(module, analyticsProvider);
  }

  /**
   * Callable without a factory instance. Preconditions.checkNotNull turns a null from
   * createMetrics into a NullPointerException instead of returning it.
   */
  public static EvsazaMetrics provideMetrics(EvsazaModule module, Analytics analytics) {
    EvsazaMetrics provided = module.createMetrics(analytics);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
