/*
 * Dagger factory that resolves Analytics on each get() and wraps it in a new PlanPurchaseReporter.
 * Every call returns a separate reporter instance.
 */
package com.peltara.billing.plans;

import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlanPurchaseReporterFactory implements Factory<PlanPurchaseReporter> {
  private final Provider<Analytics> analyticsProvider;

  public PlanPurchaseReporterFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlanPurchaseReporter get() {
    return new PlanPurchaseReporter(analyticsProvider.get());
  }

  public static PlanPurchaseReporterFactory create(Provider<Analytics> analyticsProvider) {
    return new PlanPurchaseReporterFactory(analyticsProvider);
  }
}
