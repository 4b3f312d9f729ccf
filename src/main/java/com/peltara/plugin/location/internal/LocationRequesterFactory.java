package com.peltara.plugin.location.internal;

/**
 * Builds a new LocationRequester on every get(); nothing is cached. The publisher provider is
 * package-private in type: callers outside this package pass a {@link LocationDataFactory}.
 */
public final class LocationRequesterFactory implements dagger.internal.Factory<LocationRequester> {
  private final javax.inject.Provider<LocationSourceFactory> sourceFactoryProvider;

  private final javax.inject.Provider<LocationSender> senderProvider;

  private final javax.inject.Provider<LocationEventPublisher> publisherProvider;

  public LocationRequesterFactory(javax.inject.Provider<LocationSourceFactory> sourceFactoryProvider,
      javax.inject.Provider<LocationSender> senderProvider,
      javax.inject.Provider<LocationEventPublisher> publisherProvider) {
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.senderProvider = senderProvider;
    this.publisherProvider = publisherProvider;
  }

  public static LocationRequesterFactory create(
      javax.inject.Provider<LocationSourceFactory> sourceFactoryProvider,
      javax.inject.Provider<LocationSender> senderProvider,
      javax.inject.Provider<LocationEventPublisher> publisherProvider) {
    return new LocationRequesterFactory(sourceFactoryProvider, senderProvider, publisherProvider);
  }

  @Override
  public LocationRequester get() {
    return newInstance(sourceFactoryProvider.get(), senderProvider.get(), publisherProvider.get());
  }

  public static LocationRequester newInstance(LocationSourceFactory sourceFactory, LocationSender sender,
      LocationEventPublisher publisher) {
    return new LocationRequester(sourceFactory, sender, publisher);
  }
}
