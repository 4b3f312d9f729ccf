/*
 * Dagger factory that binds LocationRequester as the LocationInitiatorSink via
 * LocationModule.provideInitiatorSink, and checks that the result is not null.
 */
package com.peltara.location.di;

import com.peltara.plugin.location.internal.LocationRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModuleInitiatorSinkFactory implements Factory<LocationInitiatorSink> {
  private final LocationModule module;

  /**
   * This provider supplies the LocationRequester, not initiator details.
   */
  private final Provider<LocationRequester> detailsProvider;

  public LocationModuleInitiatorSinkFactory(LocationModule module,
      Provider<LocationRequester> detailsProvider) {
    this.module = module;
    this.detailsProvider = detailsProvider;
  }

  @Override
  public LocationInitiatorSink get() {
    // Fetches a requester on each call and returns it typed as the sink interface.
    return proxyProvideInitiatorSink(module, detailsProvider.get());
  }

  public static LocationModuleInitiatorSinkFactory create(LocationModule module,
      Provider<LocationRequester> detailsProvider) {
    return new LocationModuleInitiatorSinkFactory(module, detailsProvider);
  }

  public static LocationInitiatorSink proxyProvideInitiatorSink(LocationModule instance,
      LocationRequester locationUtil) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInitiatorSink(locationUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
