/*
 * Dagger Factory that exposes EmailAnnouncementsSettings as a SettingListener. Get fetches the
 * settings object and passes it through SettingsModule.bindMissingDeviceSetting, which returns it
 * unchanged.
 */
package com.peltara.vpn.settings;

import com.peltara.plugin.settings.internal.defaults.EmailAnnouncementsSettings;
import com.peltara.settings.user.SettingListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MissingDeviceSettingFactory implements Factory<SettingListener> {
  private final SettingsModule module;

  private final Provider<EmailAnnouncementsSettings> settingsProvider;

  public MissingDeviceSettingFactory(SettingsModule module,
      Provider<EmailAnnouncementsSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingListener get() {
    // SafeBrowsingSettingFactory draws on the same provider type, so one
    // EmailAnnouncementsSettings binding can appear both as a SettingListener and as a
    // SettingsSource.
    return provideMissingDeviceSetting(module, settingsProvider.get());
  }

  public static MissingDeviceSettingFactory create(SettingsModule module,
      Provider<EmailAnnouncementsSettings> settingsProvider) {
    return new MissingDeviceSettingFactory(module, settingsProvider);
  }

  public static SettingListener provideMissingDeviceSetting(SettingsModule instance,
      EmailAnnouncementsSettings settings) {
    // checkNotNull turns a null binding result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindMissingDeviceSetting(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
