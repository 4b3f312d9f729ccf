/*
 * Dagger factory for the location GroupMembership, obtained from
 * LocationModule.provideLocationSettings with a non-null check.
 */
package com.peltara.location.di;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.n.providers.ValueLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModuleSettingsFactory implements Factory<GroupMembership> {
  private final LocationModule module;

  private final Provider<ValueLookup> settingsProvider;

  public LocationModuleSettingsFactory(LocationModule module,
      Provider<ValueLookup> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GroupMembership get() {
    // The settings lookup is fetched on every call and passed to the module, whose result is fixed
    // at true.
    return proxyProvideSettings(module, settingsProvider.get());
  }

  public static LocationModuleSettingsFactory create(LocationModule module,
      Provider<ValueLookup> settingsProvider) {
    return new LocationModuleSettingsFactory(module, settingsProvider);
  }

  public static GroupMembership proxyProvideSettings(LocationModule instance,
      ValueLookup settings) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationSettings(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
