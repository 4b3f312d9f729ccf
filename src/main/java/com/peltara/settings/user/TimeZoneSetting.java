/*
 * User-scoped setting that holds a time zone. builder() returns TimeSetting.Builder, the
 * implementation in this package. The caller sets the zone, and build() fixes the setting class to
 * TimeZoneSetting.class before buildInternal() validates the values and creates a TimeSetting.
 */
package com.peltara.settings.user;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.settings.Setting;

import java.util.TimeZone;

@AutoValue
public abstract class TimeZoneSetting implements Setting {
    TimeZoneSetting() {
        // No-op (package visible for AutoValue).
    }

    public static Builder builder() {
        return new TimeSetting.Builder();
    }

    @Override
    public Scope getScope() {
        return Scope.USER;
    }

    public abstract TimeZone getTimeZone();

    /**
     * the setting class to differentiate types
     */
    @Override
    public abstract Class<? extends Setting> getSettingClass();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Package-private, and build() overwrites it on every call.
         */
        abstract Builder setClazz(Class<? extends Setting> clazz);

        public abstract Builder setTimeZone(TimeZone timeZone);

        abstract TimeZoneSetting buildInternal();

        public TimeZoneSetting build(){
            setClazz(TimeZoneSetting.class);
            return buildInternal();
        }

    }
}
