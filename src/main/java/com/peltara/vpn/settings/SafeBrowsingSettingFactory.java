/*
 * Dagger Factory that supplies a SettingsSource backed by EmailAnnouncementsSettings, using
 * SettingsModule.bindSafeBrowsingSetting to return the provided object under that interface.
 */
package com.peltara.vpn.settings;

import com.peltara.plugin.settings.internal.defaults.EmailAnnouncementsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SafeBrowsingSettingFactory implements Factory<SettingsSource> {
  private final SettingsModule module;

  private final Provider<EmailAnnouncementsSettings> settingsProvider;

  public SafeBrowsingSettingFactory(SettingsModule module,
      Provider<EmailAnnouncementsSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingsSource get() {
    // The provider is queried on each get and the module adds no wrapping, so the returned source
    // is whatever instance the provider yields.
    return provideSafeBrowsingSetting(module, settingsProvider.get());
  }

  public static SafeBrowsingSettingFactory create(SettingsModule module,
      Provider<EmailAnnouncementsSettings> settingsProvider) {
    return new SafeBrowsingSettingFactory(module, settingsProvider);
  }

  public static SettingsSource provideSafeBrowsingSetting(SettingsModule instance,
      EmailAnnouncementsSettings settings) {
    // A null from the module is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNull(instance.bindSafeBrowsingSetting(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
