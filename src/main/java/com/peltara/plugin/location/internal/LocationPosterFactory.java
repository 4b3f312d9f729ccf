package com.peltara.plugin.location.internal;

import com.peltara.app.device.DeviceClock;
import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.restclient.RestClientProvider;

/**
 * Builds a new LocationPoster on every get(); nothing is cached.
 */
public final class LocationPosterFactory implements dagger.internal.Factory<LocationPoster> {
  private final javax.inject.Provider<PendingRequestQueue> theftAlertsClientProvider;

  private final javax.inject.Provider<RestClientProvider> restClientProvider;

  private final javax.inject.Provider<DeviceClock> clockProvider;

  private final javax.inject.Provider<LocationPoster.JsonObjectFactory> jsonFactoryProvider;

  private final javax.inject.Provider<GpsSettingsManager> accuracyFilterProvider;

  public LocationPosterFactory(javax.inject.Provider<PendingRequestQueue> theftAlertsClientProvider,
      javax.inject.Provider<RestClientProvider> restClientProvider, javax.inject.Provider<DeviceClock> clockProvider,
      javax.inject.Provider<LocationPoster.JsonObjectFactory> jsonFactoryProvider,
      javax.inject.Provider<GpsSettingsManager> accuracyFilterProvider) {
    this.theftAlertsClientProvider = theftAlertsClientProvider;
    this.restClientProvider = restClientProvider;
    this.clockProvider = clockProvider;
    this.jsonFactoryProvider = jsonFactoryProvider;
    this.accuracyFilterProvider = accuracyFilterProvider;
  }

  public static LocationPosterFactory create(
      javax.inject.Provider<PendingRequestQueue> theftAlertsClientProvider,
      javax.inject.Provider<RestClientProvider> restClientProvider, javax.inject.Provider<DeviceClock> clockProvider,
      javax.inject.Provider<LocationPoster.JsonObjectFactory> jsonFactoryProvider,
      javax.inject.Provider<GpsSettingsManager> accuracyFilterProvider) {
    return new LocationPosterFactory(
        theftAlertsClientProvider,
        restClientProvider,
        clockProvider,
        jsonFactoryProvider,
        accuracyFilterProvider);
  }

  @Override
  public LocationPoster get() {
    // Each provider is read at get() time. Arguments are positional and must follow the
    // LocationPoster constructor: queue, rest client, clock, JSON factory, accuracy filter.
    return new LocationPoster(
        theftAlertsClientProvider.get(),
        restClientProvider.get(),
        clockProvider.get(),
        jsonFactoryProvider.get(),
        accuracyFilterProvider.get());
  }
}
