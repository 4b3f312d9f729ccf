package com.peltara.plugin.account.internal.locale;

import com.peltara.plugin.account.internal.devicesettings.DeviceSettingsStorage;

/**
 * DeviceSettingsStorage over the LocaleStore: the language is kept as the stored locale tag.
 */
public class LocaleProvider implements DeviceSettingsStorage {

    private final LocaleStore localeStore;

    public LocaleProvider(LocaleStore localeStore) {
        this.localeStore = localeStore;
    }

    @Override
    public String getLanguage() {
        return localeStore.getLocale();
    }

    @Override
    public void setLanguage(String language) {
        localeStore.setLocale(language);
    }

    @Override
    public String getTimeZone() {
        return localeStore.getTimezone();
    }

    @Override
    public void setTimeZone(String timeZone) {
        localeStore.setTimezone(timeZone);
    }
}
