/*
 * Supplies a FeatureEngagementSource backed by a SafeWifiStatusProvider: get() fetches the status
 * provider, and ProvidersModule.asSafeWifiFeatureEngagementSource returns that same object under
 * the engagement-source type. Callers receive the status provider itself, so any state it holds is
 * visible through the engagement source.
 */
package com.peltara.di.providers;

import com.peltara.features.wifisecurity.ui.status.dialog.providers.SafeWifiStatusProvider;
import com.peltara.featureengagement.FeatureEngagementSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSafeWifiFeatureEngagementFactory implements Factory<FeatureEngagementSource> {
  private final ProvidersModule module;

  /**
   * Despite its name this field is a javax Provider of the status provider, not the status
   * provider itself; get() resolves it on each call.
   */
  private final Provider<SafeWifiStatusProvider> statusProvider;

  public ProvideSafeWifiFeatureEngagementFactory(ProvidersModule module,
      Provider<SafeWifiStatusProvider> statusProvider) {
    this.module = module;
    this.statusProvider = statusProvider;
  }

  @Override
  public FeatureEngagementSource get() {
    return proxySafeWifiFeatureEngagement(module, statusProvider.get());
  }

  public static ProvideSafeWifiFeatureEngagementFactory create(ProvidersModule module,
      Provider<SafeWifiStatusProvider> statusProvider) {
    return new ProvideSafeWifiFeatureEngagementFactory(module, statusProvider);
  }

  public static FeatureEngagementSource proxySafeWifiFeatureEngagement(ProvidersModule instance,
      SafeWifiStatusProvider statusProvider) {
    return Preconditions.checkNotNull(instance.asSafeWifiFeatureEngagementSource(statusProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
