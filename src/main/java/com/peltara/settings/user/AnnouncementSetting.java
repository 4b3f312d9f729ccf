/*
 * Immutable user-scoped flag for whether announcements are enabled. builder() hands out
 * EmailSetting.Builder, the subclass in this package. build() sets the setting class to
 * AnnouncementSetting.class, then buildInternal() validates the values and creates an
 * EmailSetting. SettingListener receives values of this type.
 */
package com.peltara.settings.user;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.settings.Setting;

@AutoValue
public abstract class AnnouncementSetting implements Setting {
    AnnouncementSetting() {
        // No-op (package visible for AutoValue).
    }

    public static Builder builder() {
        return new EmailSetting.Builder();
    }

    @Override
    public Scope getScope() {
        return Scope.USER;
    }

    /**
     * are announcements enabled
     */
    public abstract boolean isAnnouncementsEnabled();

    /**
     * the setting class to differentiate types
     */
    @Override
    public abstract Class<? extends Setting> getSettingClass();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder setClazz(Class<? extends Setting> clazz);

        public abstract Builder setAnnouncementsEnabled(boolean enabled);

        abstract AnnouncementSetting buildInternal();

        /**
         * The class set here is the abstract type, not EmailSetting.
         */
        public AnnouncementSetting build(){
            setClazz(AnnouncementSetting.class);
            return buildInternal();
        }

    }
}
