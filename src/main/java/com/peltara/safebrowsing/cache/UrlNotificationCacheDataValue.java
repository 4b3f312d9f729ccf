/*
 * Concrete immutable UrlNotificationCacheData returned by every builder from
 * UrlNotificationCacheData.builder(). ValueBuilder gathers the three properties, rejecting null
 * enums at the setters, and build() fails if any property was never set. equals and hashCode cover
 * all three properties, so equal values hash alike.
 */
package com.peltara.safebrowsing.cache;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

@SuppressWarnings("UnusedDeclaration")
final class UrlNotificationCacheDataValue extends UrlNotificationCacheData {

    private final long cacheLiveTime;
    private final URLDeviceResponse urlDeviceResponse;
    private final URLReportingReason urlReportingReason;

    @Override
    public long getCacheLiveTime() {
        return this.cacheLiveTime;
    }

    @Override
    public URLDeviceResponse getUrlDeviceResponse() {
        return this.urlDeviceResponse;
    }

    @Override
    public URLReportingReason getUrlReportingReason() {
        return this.urlReportingReason;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UrlNotificationCacheData) {
            UrlNotificationCacheData that = (UrlNotificationCacheData) o;
            // cacheLiveTime is a primitive compared with ==. Both enums are non-null by the
            // builder's checks, so equals can be called on them directly.
            return (this.cacheLiveTime == that.getCacheLiveTime())
                    && (this.urlDeviceResponse.equals(that.getUrlDeviceResponse()))
                    && (this.urlReportingReason.equals(that.getUrlReportingReason()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the long into the int hash by XORing its high and low halves; the compound
        // assignment keeps the low 32 bits. A value of 5 has zero high bits, so 5 itself is XORed
        // in.
        h$ ^= (this.cacheLiveTime >>> 32) ^ this.cacheLiveTime;
        h$ *= 1000003;
        h$ ^= this.urlDeviceResponse.hashCode();
        h$ *= 1000003;
        h$ ^= this.urlReportingReason.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "UrlNotificationCacheData{"
                + "cacheLiveTime=" + this.cacheLiveTime + ", "
                + "urlDeviceResponse=" + this.urlDeviceResponse + ", "
                + "urlReportingReason=" + this.urlReportingReason
                + "}";
    }

    private UrlNotificationCacheDataValue(
            long cacheLiveTime,
            URLDeviceResponse urlDeviceResponse,
            URLReportingReason urlReportingReason) {
        this.cacheLiveTime = cacheLiveTime;
        this.urlDeviceResponse = urlDeviceResponse;
        this.urlReportingReason = urlReportingReason;
    }

    static final class ValueBuilder extends UrlNotificationCacheData.Builder {
        /**
         * A boxed Long, unlike the primitive field in the value, so null can mark a lifetime that
         * was never set. Any long, including 0 and negatives, is accepted.
         */
        private Long cacheLiveTime;
        private URLDeviceResponse urlDeviceResponse;
        private URLReportingReason urlReportingReason;
        @Override
        public UrlNotificationCacheData.Builder setCacheLiveTime(long cacheLiveTime) {
            this.cacheLiveTime = cacheLiveTime;
            return this;
        }
        @Override
        public UrlNotificationCacheData.Builder setUrlDeviceResponse(URLDeviceResponse urlDeviceResponse) {
            if (urlDeviceResponse == null) {
                throw new NullPointerException("Null urlDeviceResponse");
            }
            this.urlDeviceResponse = urlDeviceResponse;
            return this;
        }
        @Override
        public UrlNotificationCacheData.Builder setUrlReportingReason(URLReportingReason urlReportingReason) {
            if (urlReportingReason == null) {
                throw new NullPointerException("Null urlReportingReason");
            }
            this.urlReportingReason = urlReportingReason;
            return this;
        }
        @Override
        public UrlNotificationCacheData build() {
            // Gathers every unset property before throwing. Setting only the device response fails
            // with "Missing required properties: cacheLiveTime urlReportingReason".
            String missing = "";
            if (this.cacheLiveTime == null) {
                missing += " cacheLiveTime";
            }
            if (this.urlDeviceResponse == null) {
                missing += " urlDeviceResponse";
            }
            if (this.urlReportingReason == null) {
                missing += " urlReportingReason";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes cacheLiveTime, which the check above guarantees is non-null.
            return new UrlNotificationCacheDataValue(
                    this.cacheLiveTime,
                    this.urlDeviceResponse,
                    this.urlReportingReason);
        }
    }

}
