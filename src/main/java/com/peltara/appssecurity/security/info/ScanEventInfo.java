package com.peltara.appssecurity.security.info;

import com.google.auto.value.AutoValue;

/**
 * The device and policy a scan's events are reported for.
 */
@AutoValue
public abstract class ScanEventInfo {

    public abstract String getDeviceGuid();

    public abstract long getOtaVersion();

    public static Builder builder() {
        return new AutoValue_ScanEventInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setDeviceGuid(String deviceGuid);

        public abstract Builder setOtaVersion(long otaVersion);

        public abstract ScanEventInfo build();
    }
}
