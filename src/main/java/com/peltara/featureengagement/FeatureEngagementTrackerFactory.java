/*
 * Dagger factory for FeatureEngagementTracker that builds a new tracker on every get() from its
 * three providers.
 */
package com.peltara.featureengagement;

import android.content.SharedPreferences;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class FeatureEngagementTrackerFactory implements Factory<FeatureEngagementTracker> {
  private final Provider<Set<FeatureEngagementSource>> featuresProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public FeatureEngagementTrackerFactory(
      Provider<Set<FeatureEngagementSource>> featuresProvider,
      Provider<Scheduler> schedulerProvider, Provider<SharedPreferences> preferencesProvider) {
    this.featuresProvider = featuresProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeatureEngagementTracker get() {
    // Each call pulls the source set, scheduler and preferences from the providers and constructs
    // a separate tracker; this factory caches nothing.
    return new FeatureEngagementTracker(featuresProvider.get(), schedulerProvider.get(), preferencesProvider.get());
  }

  public static FeatureEngagementTrackerFactory create(
      Provider<Set<FeatureEngagementSource>> featuresProvider,
      Provider<Scheduler> schedulerProvider, Provider<SharedPreferences> preferencesProvider) {
    // Static entry point that does the same as the constructor.
    return new FeatureEngagementTrackerFactory(featuresProvider, schedulerProvider, preferencesProvider);
  }
}
