/*
 * Concrete immutable value behind AnnouncementSetting: it holds the announcements flag and the
 * setting class, and gives value-based equals, hashCode and toString. Its Builder is what
 * AnnouncementSetting.builder() returns. The Builder collects both values, and buildInternal()
 * refuses to construct an instance until both are present.
 */
package com.peltara.settings.user;

import com.peltara.vpn.settings.Setting;

final class EmailSetting extends AnnouncementSetting {

    private final boolean announcementsEnabled;
    private final Class<? extends Setting> clazz;

    @Override
    public boolean isAnnouncementsEnabled() {
        return announcementsEnabled;
    }

    @Override
    public Class<? extends Setting> getSettingClass() {
        return clazz;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AnnouncementSetting) {
            AnnouncementSetting that = (AnnouncementSetting) o;
            return (this.announcementsEnabled == that.isAnnouncementsEnabled())
                    && (this.clazz.equals(that.getSettingClass()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the multiplier 1000003. For true, 1*1000003 = 1000003, and XOR
        // 1231 gives 1001100. The next multiply overflows int and wraps silently. 1231 and 1237
        // are the values Boolean.hashCode returns for true and false.
        int h = 1;
        h *= 1000003;
        h ^= (announcementsEnabled) ? 1231 : 1237;
        h *= 1000003;
        h ^= clazz.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "EmailSetting{"
                + "announcementsEnabled=" + announcementsEnabled + ", "
                + "clazz=" + clazz
                + "}";
    }

    private EmailSetting(boolean announcementsEnabled, Class<? extends Setting> clazz) {
        this.announcementsEnabled = announcementsEnabled;
        this.clazz = clazz;
    }

    static final class Builder extends AnnouncementSetting.Builder {
        /**
         * Boxed, so null marks a flag that was never set, which buildInternal reports.
         */
        private Boolean announcementsEnabled;
        private Class<? extends Setting> clazz;
        Builder() {
        }
        @Override
        public AnnouncementSetting.Builder setAnnouncementsEnabled(boolean announcementsEnabled) {
            this.announcementsEnabled = announcementsEnabled;
            return this;
        }
        @Override
        AnnouncementSetting.Builder setClazz(Class<? extends Setting> clazz) {
            if (clazz == null) {
                throw new NullPointerException("Null clazz");
            }
            this.clazz = clazz;
            return this;
        }
        @Override
        AnnouncementSetting buildInternal() {
            // Names of unset properties accumulate here. With neither set, the message is "Missing
            // required properties: announcementsEnabled clazz".
            String missing = "";
            if (this.announcementsEnabled == null) {
                missing += " announcementsEnabled";
            }
            if (this.clazz == null) {
                missing += " clazz";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EmailSetting(
                    this.announcementsEnabled,
                    this.clazz);
        }
    }

}
