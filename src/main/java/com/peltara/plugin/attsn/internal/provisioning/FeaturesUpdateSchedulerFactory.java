/*
 * Dagger factory producing a new FeaturesUpdateScheduler on each get() call from a state source
 * provider and a refreshable provider. The providers are read only when get() runs.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.account.features.Refreshable;
import com.peltara.provisioning.state.ProvisioningStateSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesUpdateSchedulerFactory implements Factory<FeaturesUpdateScheduler> {
  private final Provider<ProvisioningStateSource> featuresRepositoryProvider;

  private final Provider<Refreshable> transitionStateStoreProvider;

  public FeaturesUpdateSchedulerFactory(
      Provider<ProvisioningStateSource> featuresRepositoryProvider,
      Provider<Refreshable> transitionStateStoreProvider) {
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.transitionStateStoreProvider = transitionStateStoreProvider;
  }

  @Override
  public FeaturesUpdateScheduler get() {
    // Argument order follows the scheduler constructor: state source first, refreshable second.
    return new FeaturesUpdateScheduler(featuresRepositoryProvider.get(), transitionStateStoreProvider.get());
  }

  public static FeaturesUpdateSchedulerFactory create(
      Provider<ProvisioningStateSource> featuresRepositoryProvider,
      Provider<Refreshable> transitionStateStoreProvider) {
    return new FeaturesUpdateSchedulerFactory(featuresRepositoryProvider, transitionStateStoreProvider);
  }
}
