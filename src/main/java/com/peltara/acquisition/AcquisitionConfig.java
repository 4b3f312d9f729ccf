package com.peltara.acquisition;

/**
 * Settings of the binary acquisition: the battery level uploads need, and the daily upload
 * quotas of the mobile and wifi networks.
 */
public final class AcquisitionConfig {
    static final int DEFAULT_BATTERY_THRESHOLD = 30;
    static final long DEFAULT_MOBILE_QUOTA_BYTES = 10L * 1024 * 1024;
    static final long DEFAULT_WIFI_QUOTA_BYTES = 200L * 1024 * 1024;

    private final int batteryThreshold;
    private final boolean mobileQuotaEnabled;
    private final long mobileQuotaBytes;
    private final long wifiQuotaBytes;

    private AcquisitionConfig(Builder builder) {
        this.batteryThreshold = builder.batteryThreshold;
        this.mobileQuotaEnabled = builder.mobileQuotaEnabled;
        this.mobileQuotaBytes = builder.mobileQuotaBytes;
        this.wifiQuotaBytes = builder.wifiQuotaBytes;
    }

    /** The lowest battery level, in percent, at which uploads run without charging. */
    public int getBatteryThreshold() {
        return batteryThreshold;
    }

    /** Whether uploads may use the mobile network; by default they use wifi only. */
    public boolean isMobileQuotaEnabled() {
        return mobileQuotaEnabled;
    }

    public long getMobileQuotaBytes() {
        return mobileQuotaBytes;
    }

    public long getWifiQuotaBytes() {
        return wifiQuotaBytes;
    }

    public static final class Builder {
        private int batteryThreshold = DEFAULT_BATTERY_THRESHOLD;
        private boolean mobileQuotaEnabled = false;
        private long mobileQuotaBytes = DEFAULT_MOBILE_QUOTA_BYTES;
        private long wifiQuotaBytes = DEFAULT_WIFI_QUOTA_BYTES;

        public Builder setBatteryThreshold(int percent) {
            this.batteryThreshold = percent;
            return this;
        }

        public Builder setMobileQuotaEnabled(boolean enabled) {
            this.mobileQuotaEnabled = enabled;
            return this;
        }

        public Builder setMobileQuotaBytes(long bytes) {
            this.mobileQuotaBytes = bytes;
            return this;
        }

        public Builder setWifiQuotaBytes(long bytes) {
            this.wifiQuotaBytes = bytes;
            return this;
        }

        public AcquisitionConfig build() {
            return new AcquisitionConfig(this);
        }
    }
}
