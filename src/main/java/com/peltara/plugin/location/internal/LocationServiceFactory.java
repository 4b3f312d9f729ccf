package com.peltara.plugin.location.internal;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.components.ComponentSettings;
import com.peltara.provider.listener.ListenerRegistry;
import com.peltara.location.di.LocationFeature;
import com.peltara.location.di.LocationInitiatorSink;

/**
 * Every get() builds a new LocationService; no instance is kept between calls.
 */
public final class LocationServiceFactory implements dagger.internal.Factory<LocationService> {
  private final javax.inject.Provider<ListenerRegistry> storeProvider;

  private final javax.inject.Provider<LocationInitiatorSink> serviceProvider;

  private final javax.inject.Provider<PermissionChecker> utilsProvider;

  private final javax.inject.Provider<LocationFeature> settingsProvider;

  private final javax.inject.Provider<ComponentSettings> clientProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<GroupMembership> busProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public LocationServiceFactory(javax.inject.Provider<ListenerRegistry> storeProvider,
      javax.inject.Provider<LocationInitiatorSink> serviceProvider,
      javax.inject.Provider<PermissionChecker> utilsProvider, javax.inject.Provider<LocationFeature> settingsProvider,
      javax.inject.Provider<ComponentSettings> clientProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<GroupMembership> busProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.busProvider = busProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static LocationServiceFactory create(javax.inject.Provider<ListenerRegistry> storeProvider,
      javax.inject.Provider<LocationInitiatorSink> serviceProvider,
      javax.inject.Provider<PermissionChecker> utilsProvider, javax.inject.Provider<LocationFeature> settingsProvider,
      javax.inject.Provider<ComponentSettings> clientProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<GroupMembership> busProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new LocationServiceFactory(
        storeProvider,
        serviceProvider,
        utilsProvider,
        settingsProvider,
        clientProvider,
        preferencesProvider,
        busProvider,
        applicationProvider);
  }

  @Override
  public LocationService get() {
    // Arguments are positional and must follow the LocationService constructor: listener registry,
    // initiator sink, permission checker, location feature, component settings, shared
    // preferences, group membership, application. Each provider is read once per get().
    LocationService instance =
        new LocationService(
            storeProvider.get(),
            serviceProvider.get(),
            utilsProvider.get(),
            settingsProvider.get(),
            clientProvider.get(),
            preferencesProvider.get(),
            busProvider.get(),
            applicationProvider.get());
    return instance;
  }
}
