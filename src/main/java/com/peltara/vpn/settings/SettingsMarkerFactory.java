/*
 * Dagger Factory that supplies a SettingsMarker by taking the SettingsManager from its provider
 * and returning it through SettingsModule.provideSettingsMarker.
 */
package com.peltara.vpn.settings;

import com.peltara.plugin.settings.internal.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsMarkerFactory implements Factory<SettingsMarker> {
  private final SettingsModule module;

  private final Provider<SettingsManager> managerProvider;

  public SettingsMarkerFactory(SettingsModule module, Provider<SettingsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SettingsMarker get() {
    // Both the marker and the on-create listener resolve to the SettingsManager, so when the
    // manager binding is shared they refer to one object.
    return provideSettingsMarker(module, managerProvider.get());
  }

  public static SettingsMarkerFactory create(SettingsModule module,
      Provider<SettingsManager> managerProvider) {
    return new SettingsMarkerFactory(module, managerProvider);
  }

  public static SettingsMarker provideSettingsMarker(SettingsModule instance,
      SettingsManager settingsManager) {
    // checkNotNull rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSettingsMarker(settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
