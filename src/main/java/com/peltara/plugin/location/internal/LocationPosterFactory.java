package com.peltara.plugin.location.internal;

import com.peltara.app.device.DeviceClock;
import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.restclient.RestClientProvider;

/**
 * Builds a new LocationPoster on every get(); nothing is cached.
 */
public final class LocationPosterFactory implements d.c.e_2<LocationPoster> {
  private final g.a.a_2<PendingRequestQueue> theftAlertsClientProvider;

  private final g.a.a_2<RestClientProvider> restClientProvider;

  private final g.a.a_2<DeviceClock> clockProvider;

  private final g.a.a_2<LocationPoster.JsonObjectFactory> jsonFactoryProvider;

  private final g.a.a_2<GpsSettingsManager> accuracyFilterProvider;

  public LocationPosterFactory(g.a.a_2<PendingRequestQueue> theftAlertsClientProvider,
      g.a.a_2<RestClientProvider> restClientProvider, g.a.a_2<DeviceClock> clockProvider,
      g.a.a_2<LocationPoster.JsonObjectFactory> jsonFactoryProvider,
      g.a.a_2<GpsSettingsManager> accuracyFilterProvider) {
    this.theftAlertsClientProvider = theftAlertsClientProvider;
    this.restClientProvider = restClientProvider;
    this.clockProvider = clockProvider;
    this.jsonFactoryProvider = jsonFactoryProvider;
    this.accuracyFilterProvider = accuracyFilterProvider;
  }

  public static LocationPosterFactory create(
      g.a.a_2<PendingRequestQueue> theftAlertsClientProvider,
      g.a.a_2<RestClientProvider> restClientProvider, g.a.a_2<DeviceClock> clockProvider,
      g.a.a_2<LocationPoster.JsonObjectFactory> jsonFactoryProvider,
      g.a.a_2<GpsSettingsManager> accuracyFilterProvider) {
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
