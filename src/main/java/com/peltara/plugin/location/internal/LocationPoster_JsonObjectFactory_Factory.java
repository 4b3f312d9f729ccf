package com.peltara.plugin.location.internal;

/**
 * Builds a new LocationPoster.JsonObjectFactory on every get(). The type is package-private:
 * callers outside this package pass this factory.
 */
public final class LocationPoster_JsonObjectFactory_Factory implements dagger.internal.Factory<LocationPoster.JsonObjectFactory> {
  @Override
  public LocationPoster.JsonObjectFactory get() {
    return new LocationPoster.JsonObjectFactory();
  }

  public static LocationPoster_JsonObjectFactory_Factory create() {
    return new LocationPoster_JsonObjectFactory_Factory();
  }
}
