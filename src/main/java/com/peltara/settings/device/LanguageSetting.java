/*
 * Abstract device-scoped Setting for a locale, created by calling builder(), then setLocale, then
 * buildSetting.
 */
package com.peltara.settings.device;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.settings.Setting;

@AutoValue
public abstract class LanguageSetting implements Setting {

    LanguageSetting() {
    }

    public static Builder builder() {
        // Nothing is preset here, so buildSetting throws an IllegalStateException naming locale if
        // setLocale was never called.
        return new AutoValue_LanguageSetting.Builder();
    }

    public abstract String getLocale();

    @Override
    public abstract Class<? extends Setting> getSettingClass();

    @Override
    public Scope getScope() {
        return Scope.DEVICE;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        abstract Builder setClazz(Class<? extends Setting> clazz);

        public abstract Builder setLocale(String locale);

        abstract LanguageSetting build();

        public LanguageSetting buildSetting() {
            // Supplies LanguageSetting.class as the setting class before building.
            setClazz(LanguageSetting.class);
            return build();
        }
    }
}
