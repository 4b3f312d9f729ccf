/*
 * Dagger factory that exposes AttributeReporter as an ApplicationOnCreateListener through
 * AnalyticsModule.provideReporter and rejects a null result.
 */
package com.peltara.y0.n.analytics;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReporterModuleFactory implements Factory<ApplicationOnCreateListener> {
  private final AnalyticsModule module;
  private final Provider<AttributeReporter> reporterProvider;

  public ReporterModuleFactory(
      AnalyticsModule module,
      Provider<AttributeReporter> reporterProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Takes a new value from the reporter provider on every call.
    return provideReporter(module, reporterProvider.get());
  }

  public static ReporterModuleFactory create(
      AnalyticsModule module,
      Provider<AttributeReporter> reporterProvider) {
    return new ReporterModuleFactory(module, reporterProvider);
  }

  public static ApplicationOnCreateListener provideReporter(
      AnalyticsModule module,
      AttributeReporter reporter) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    // Because provideReporter returns its argument, this happens only when the provider yields
    // null.
    return Preconditions.checkNotNull(
        module.provideReporter(reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
