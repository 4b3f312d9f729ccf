/*
 * Dagger Factory that exposes the SettingsManager as an ApplicationOnCreateListener. Get takes the
 * manager from its provider, and SettingsModule.bindSettingsView returns it unchanged.
 */
package com.peltara.vpn.settings;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.settings.internal.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsManagerFactory implements Factory<ApplicationOnCreateListener> {
  private final SettingsModule module;

  private final Provider<SettingsManager> managerProvider;

  public SettingsManagerFactory(SettingsModule module, Provider<SettingsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Despite the name provideSettingsView, the object handed back is the SettingsManager itself,
    // not a wrapper around it.
    return provideSettingsView(module, managerProvider.get());
  }

  public static SettingsManagerFactory create(SettingsModule module,
      Provider<SettingsManager> managerProvider) {
    return new SettingsManagerFactory(module, managerProvider);
  }

  public static ApplicationOnCreateListener provideSettingsView(SettingsModule instance,
      SettingsManager settingsManager) {
    // A null from the module causes a NullPointerException with this message instead of a null
    // listener.
    return Preconditions.checkNotNull(instance.bindSettingsView(settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
