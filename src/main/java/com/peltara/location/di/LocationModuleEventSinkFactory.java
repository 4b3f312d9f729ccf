/*
 * Dagger factory that binds LocationService as the AasLauncher. get() fetches the service from its
 * provider and passes it through LocationModule.provideEventSink.
 */
package com.peltara.location.di;

import com.peltara.app.launcher.AasLauncher;
import com.peltara.plugin.location.internal.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModuleEventSinkFactory implements Factory<AasLauncher> {
  private final LocationModule module;

  private final Provider<LocationService> eventSinkProvider;

  public LocationModuleEventSinkFactory(LocationModule module,
      Provider<LocationService> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public AasLauncher get() {
    // The service is fetched on every call; this factory holds no instance of its own.
    return proxyProvideEventSink(module, eventSinkProvider.get());
  }

  public static LocationModuleEventSinkFactory create(LocationModule module,
      Provider<LocationService> eventSinkProvider) {
    return new LocationModuleEventSinkFactory(module, eventSinkProvider);
  }

  public static AasLauncher proxyProvideEventSink(LocationModule instance,
      LocationService eventSink) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEventSink(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
