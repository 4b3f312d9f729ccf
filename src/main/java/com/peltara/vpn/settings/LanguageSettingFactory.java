/*
 * Dagger Factory that supplies a SettingsSource. It fetches DefaultSettings from its provider and
 * passes it through SettingsModule.bindLanguageSetting, which returns the same object.
 */
package com.peltara.vpn.settings;

import com.peltara.plugin.settings.internal.defaults.DefaultSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageSettingFactory implements Factory<SettingsSource> {
  private final SettingsModule module;

  private final Provider<DefaultSettings> defaultSettingsProvider;

  public LanguageSettingFactory(SettingsModule module,
      Provider<DefaultSettings> defaultSettingsProvider) {
    this.module = module;
    this.defaultSettingsProvider = defaultSettingsProvider;
  }

  @Override
  public SettingsSource get() {
    // DefaultSettings is resolved on every get, so whether callers share one object depends on the
    // binding behind defaultSettingsProvider.
    return provideLanguageSetting(module, defaultSettingsProvider.get());
  }

  public static LanguageSettingFactory create(SettingsModule module,
      Provider<DefaultSettings> defaultSettingsProvider) {
    return new LanguageSettingFactory(module, defaultSettingsProvider);
  }

  public static SettingsSource provideLanguageSetting(SettingsModule instance,
      DefaultSettings defaultSettings) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindLanguageSetting(defaultSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
