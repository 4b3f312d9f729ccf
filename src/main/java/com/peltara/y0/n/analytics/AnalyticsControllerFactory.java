/*
 * Dagger factory that builds a new AnalyticsController on each get() call from its three
 * providers.
 */
package com.peltara.y0.n.analytics;

import com.peltara.analytics.AnalyticsDelegate;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsControllerFactory implements Factory<AnalyticsController> {
  private final Provider<PreferencesStore> storeProvider;
  private final Provider<AnalyticsDelegate> delegateProvider;
  private final Provider<GroupMembership> configProvider;

  public AnalyticsControllerFactory(
      Provider<PreferencesStore> storeProvider,
      Provider<AnalyticsDelegate> delegateProvider,
      Provider<GroupMembership> configProvider) {
    this.storeProvider = storeProvider;
    this.delegateProvider = delegateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsController get() {
    // Every provider is asked again on each call and nothing is cached here. Whether the store,
    // delegate and membership instances are shared depends on how those providers are bound.
    return new AnalyticsController(
        storeProvider.get(),
        delegateProvider.get(),
        configProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static AnalyticsControllerFactory create(
      Provider<PreferencesStore> storeProvider,
      Provider<AnalyticsDelegate> delegateProvider,
      Provider<GroupMembership> configProvider) {
    return new AnalyticsControllerFactory(storeProvider, delegateProvider, configProvider);
  }
}
