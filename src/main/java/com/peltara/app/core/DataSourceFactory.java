/*
 * Exposes ConnectivityReceiverFeature as the ComponentGate binding by passing the instance from
 * its provider through AppModule.provideDataSource.
 */
package com.peltara.app.core;

import com.peltara.y0.n.k0.connectivity.ConnectivityReceiverFeature;
import com.peltara.app.receiver.ComponentGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ComponentGate> {
  private final AppModule module;

  private final Provider<ConnectivityReceiverFeature> configProvider;

  public DataSourceFactory(AppModule module, Provider<ConnectivityReceiverFeature> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static DataSourceFactory create(AppModule module,
      Provider<ConnectivityReceiverFeature> configProvider) {
    return new DataSourceFactory(module, configProvider);
  }

  public static ComponentGate provideDataSource(AppModule instance,
      ConnectivityReceiverFeature configProvider) {
    // The module's return value is discarded because provideDataSource returns its argument
    // unchanged. The argument itself is checked and returned, so a null from the provider throws
    // NullPointerException here.
    instance.provideDataSource(configProvider);
    Preconditions.checkNotNull(configProvider, "Cannot return null from a non-@Nullable @Provides method");
    return configProvider;
  }

  @Override
  public ComponentGate get() {
    return provideDataSource(module, configProvider.get());
  }
}
