/*
 * Dagger factory that builds a new AttributeReporter on each get() call from the controller,
 * composite attribute source and scheduler providers.
 */
package com.peltara.y0.n.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class AttributeReporterFactory implements Factory<AttributeReporter> {
  private final Provider<AnalyticsController> controllerProvider;
  private final Provider<CompositeAttributes> attributesProvider;
  private final Provider<Scheduler> schedulerProvider;

  public AttributeReporterFactory(
      Provider<AnalyticsController> controllerProvider,
      Provider<CompositeAttributes> attributesProvider,
      Provider<Scheduler> schedulerProvider) {
    this.controllerProvider = controllerProvider;
    this.attributesProvider = attributesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AttributeReporter get() {
    // The scheduler passed here is where AttributeReporter subscribes its flush stream, so it
    // decides which thread the reporting runs on.
    return new AttributeReporter(
        controllerProvider.get(),
        attributesProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static AttributeReporterFactory create(
      Provider<AnalyticsController> controllerProvider,
      Provider<CompositeAttributes> attributesProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AttributeReporterFactory(controllerProvider, attributesProvider, schedulerProvider);
  }
}
