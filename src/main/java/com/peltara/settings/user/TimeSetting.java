/*
 * Concrete immutable value behind TimeZoneSetting: it holds a java.util.TimeZone and the setting
 * class, with value-based equals, hashCode and toString. TimeZoneSetting.builder() returns its
 * Builder. Both setters throw NullPointerException on null, and buildInternal() throws
 * IllegalStateException naming each value never set, so every built instance has non-null fields.
 */
package com.peltara.settings.user;

import com.peltara.vpn.settings.Setting;

import java.util.TimeZone;

final class TimeSetting extends TimeZoneSetting {

    private final TimeZone timeZone;
    private final Class<? extends Setting> clazz;

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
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
        if (o instanceof TimeZoneSetting) {
            // Compares zones with TimeZone.equals and accepts any TimeZoneSetting implementation
            // with matching values.
            TimeZoneSetting that = (TimeZoneSetting) o;
            return (this.timeZone.equals(that.getTimeZone()))
                    && (this.clazz.equals(that.getSettingClass()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, XORs the zone's hash, multiplies again, then XORs the class hash.
        // Overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= timeZone.hashCode();
        h *= 1000003;
        h ^= clazz.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TimeSetting{"
                + "timeZone=" + timeZone + ", "
                + "clazz=" + clazz
                + "}";
    }

    private TimeSetting(TimeZone timeZone, Class<? extends Setting> clazz) {
        this.timeZone = timeZone;
        this.clazz = clazz;
    }

    static final class Builder extends TimeZoneSetting.Builder {
        private TimeZone timeZone;
        private Class<? extends Setting> clazz;
        Builder() {
        }
        @Override
        public TimeZoneSetting.Builder setTimeZone(TimeZone timeZone) {
            // Failing fast here keeps a null zone out of the field, so the null check in
            // buildInternal only catches a zone that was never set.
            if (timeZone == null) {
                throw new NullPointerException("Null timeZone");
            }
            this.timeZone = timeZone;
            return this;
        }
        @Override
        TimeZoneSetting.Builder setClazz(Class<? extends Setting> clazz) {
            if (clazz == null) {
                throw new NullPointerException("Null clazz");
            }
            this.clazz = clazz;
            return this;
        }
        @Override
        TimeZoneSetting buildInternal() {
            // With only the time zone set, missing becomes " clazz" and the message reads "Missing
            // required properties: clazz".
            String missing = "";
            if (this.timeZone == null) {
                missing += " timeZone";
            }
            if (this.clazz == null) {
                missing += " clazz";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TimeSetting(
                    this.timeZone,
                    this.clazz);
        }
    }

}
