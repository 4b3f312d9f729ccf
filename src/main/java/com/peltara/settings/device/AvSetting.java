/*
 * Abstract Setting of device scope whose concrete form is AutoValue_AvSetting. Public callers get
 * an instance by calling builder() and then buildSetting().
 */
package com.peltara.settings.device;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.settings.Setting;

@AutoValue
public abstract class AvSetting implements Setting {

    AvSetting() {
    }

    public static Builder builder() {
        // Presets day and hour to 0, so only enabled has to be set before buildSetting; frequency
        // may stay null.
        AvSetting.Builder builder = new AutoValue_AvSetting.Builder();
        builder.setDay(0);
        builder.setHour(0);
        return builder;
    }

    @Override
    public Scope getScope() {
        return Setting.Scope.DEVICE;
    }

    @Override
    public abstract Class<? extends Setting> getSettingClass();

    public abstract boolean isEnabled();

    public abstract int getDay();

    public abstract String getFrequency();

    public abstract int getHour();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setDay(int day);

        abstract Builder setClazz(Class<? extends  Setting> clazz);

        public abstract Builder setFrequency(String frequency);

        public abstract Builder setEnabled(boolean enabled);

        public abstract Builder setHour(int hour);

        abstract AvSetting build();

        /**
         * Fills in the setting class as AvSetting.class and then builds, so callers never pass it
         * and build's missing-clazz check cannot fire on this path.
         */
        public AvSetting buildSetting() {
            setClazz(AvSetting.class);
            return build();
        }
    }
}
