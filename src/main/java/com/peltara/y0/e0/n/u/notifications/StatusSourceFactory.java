/*
 * Supplies the FeatureEngagementSource binding by handing the StickyNotificationAdvisor from its
 * provider to NotificationChannelModule.provideStatusSource. That method returns the advisor
 * itself under the engagement-source type. The static provideStatusSource and create() let callers
 * use this without an existing factory, and a null from the module is rejected with a
 * NullPointerException.
 */
package com.peltara.y0.e0.n.u.notifications;

import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.advisor.provider.StickyNotificationAdvisor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusSourceFactory implements Factory<FeatureEngagementSource> {
  /**
   * The same module type that builds the channel description; only its provideStatusSource method
   * is used here.
   */
  private final NotificationChannelModule module;

  private final Provider<StickyNotificationAdvisor> stickyNotificationAdvisorProvider;

  public StatusSourceFactory(NotificationChannelModule module,
      Provider<StickyNotificationAdvisor> stickyNotificationAdvisorProvider) {
    this.module = module;
    this.stickyNotificationAdvisorProvider = stickyNotificationAdvisorProvider;
  }

  @Override
  public FeatureEngagementSource get() {
    // The advisor provider is queried on each call, and nothing is cached in this factory.
    return provideStatusSource(module, stickyNotificationAdvisorProvider.get());
  }

  public static StatusSourceFactory create(NotificationChannelModule module,
      Provider<StickyNotificationAdvisor> stickyNotificationAdvisorProvider) {
    return new StatusSourceFactory(module, stickyNotificationAdvisorProvider);
  }

  public static FeatureEngagementSource provideStatusSource(NotificationChannelModule instance,
      StickyNotificationAdvisor delegate) {
    return Preconditions.checkNotNull(instance.provideStatusSource(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
