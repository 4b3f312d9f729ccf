/*
 * Immutable pairing of a cache lifetime with the device response and reporting reason it applies
 * to. builder() returns UrlNotificationCacheDataValue.ValueBuilder, whose build() needs all three
 * properties set.
 */
package com.peltara.safebrowsing.cache;

import com.google.auto.value.AutoValue;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

@AutoValue
public abstract class UrlNotificationCacheData {

    /**
     * No unit or range check is applied to this value.
     */
    public abstract long getCacheLiveTime();

    public abstract URLDeviceResponse getUrlDeviceResponse();

    public abstract URLReportingReason getUrlReportingReason();

    public static Builder builder() {
        return new UrlNotificationCacheDataValue.ValueBuilder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setCacheLiveTime(long cacheLiveTime);
        public abstract Builder setUrlDeviceResponse(URLDeviceResponse urlDeviceResponse);
        public abstract Builder setUrlReportingReason(URLReportingReason urlReportingReason);
        public abstract UrlNotificationCacheData build();
    }
}
