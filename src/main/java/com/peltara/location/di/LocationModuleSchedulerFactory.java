/*
 * Dagger factory that binds LocationScheduler as an on-create listener through
 * LocationModule.provideLocationScheduler, and checks that the result is non-null.
 */
package com.peltara.location.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.location.internal.LocationScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModuleSchedulerFactory implements Factory<ApplicationOnCreateListener> {
  private final LocationModule module;

  /**
   * Supplies the concrete LocationScheduler that is returned as the listener.
   */
  private final Provider<LocationScheduler> schedulerProvider;

  public LocationModuleSchedulerFactory(LocationModule module,
      Provider<LocationScheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Fetches the scheduler on each call, so any reuse across calls comes only from what the
    // provider returns.
    return proxyProvideScheduler(module, schedulerProvider.get());
  }

  public static LocationModuleSchedulerFactory create(LocationModule module,
      Provider<LocationScheduler> schedulerProvider) {
    return new LocationModuleSchedulerFactory(module, schedulerProvider);
  }

  public static ApplicationOnCreateListener proxyProvideScheduler(LocationModule instance,
      LocationScheduler scheduler) {
    // Calls provideLocationScheduler; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationScheduler(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
