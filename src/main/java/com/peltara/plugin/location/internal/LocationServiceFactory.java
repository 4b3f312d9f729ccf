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
public final class LocationServiceFactory implements d.c.e_2<LocationService> {
  private final g.a.a_2<ListenerRegistry> storeProvider;

  private final g.a.a_2<LocationInitiatorSink> serviceProvider;

  private final g.a.a_2<PermissionChecker> utilsProvider;

  private final g.a.a_2<LocationFeature> settingsProvider;

  private final g.a.a_2<ComponentSettings> clientProvider;

  private final g.a.a_2<SharedPreferences> preferencesProvider;

  private final g.a.a_2<GroupMembership> busProvider;

  private final g.a.a_2<Application> applicationProvider;

  public LocationServiceFactory(g.a.a_2<ListenerRegistry> storeProvider,
      g.a.a_2<LocationInitiatorSink> serviceProvider,
      g.a.a_2<PermissionChecker> utilsProvider, g.a.a_2<LocationFeature> settingsProvider,
      g.a.a_2<ComponentSettings> clientProvider,
      g.a.a_2<SharedPreferences> preferencesProvider,
      g.a.a_2<GroupMembership> busProvider,
      g.a.a_2<Application> applicationProvider) {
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
  public static LocationServiceFactory create(g.a.a_2<ListenerRegistry> storeProvider,
      g.a.a_2<LocationInitiatorSink> serviceProvider,
      g.a.a_2<PermissionChecker> utilsProvider, g.a.a_2<LocationFeature> settingsProvider,
      g.a.a_2<ComponentSettings> clientProvider,
      g.a.a_2<SharedPreferences> preferencesProvider,
      g.a.a_2<GroupMembership> busProvider,
      g.a.a_2<Application> applicationProvider) {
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
