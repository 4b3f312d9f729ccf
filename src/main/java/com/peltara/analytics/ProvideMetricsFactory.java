/*
 * Dagger-style factory that supplies an ApplicationOnCreateListener: get() pulls a StatsReporter
 * from its provider and hands it, with the module, to provideMetrics, which returns that same
 * reporter object.
 */
package com.peltara.analytics;

import com.peltara.analyticsfeature.internal.StatsReporter;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMetricsFactory implements Factory<ApplicationOnCreateListener> {
  private final StatsModule module;

  private final Provider<StatsReporter> reporterProvider;

  public ProvideMetricsFactory(StatsModule module, Provider<StatsReporter> reporterProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideMetrics(module, reporterProvider.get());
  }

  public static ProvideMetricsFactory create(
      StatsModule module, Provider<StatsReporter> reporterProvider) {
    return new ProvideMetricsFactory(module, reporterProvider);
  }

  /**
   * Runs the module's asMetrics on the reporter, then returns the reporter itself; a null reporter
   * makes checkNotNull throw NullPointerException with the given message.
   */
  public static ApplicationOnCreateListener provideMetrics(
      StatsModule instance, StatsReporter reporter) {
    instance.asMetrics(reporter);
    Preconditions.checkNotNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
    return reporter;
  }
}
