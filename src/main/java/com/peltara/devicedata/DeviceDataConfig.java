package com.peltara.devicedata;

/**
 * The client facts of device data, fixed when the app graph builds it. Values that are not set
 * stay null, and the message field is then left out.
 */
public final class DeviceDataConfig implements ClientInfo {

    private final String mitmConfigVersion;
    private final String checkResult;
    private final String otaVersion;
    private final String priority;
    private final String state;
    private final boolean enabled;

    private DeviceDataConfig(DeviceDataConfigBuilder builder) {
        this.mitmConfigVersion = builder.mitmConfigVersion;
        this.checkResult = builder.checkResult;
        this.otaVersion = builder.otaVersion;
        this.priority = builder.priority;
        this.state = builder.state;
        this.enabled = builder.enabled;
    }

    public static DeviceDataConfigBuilder builder() {
        return new DeviceDataConfigBuilder();
    }

    /**
     * The privacy restriction is on when the config is built enabled.
     */
    @Override
    public boolean isPrivacyRestricted() {
        return enabled;
    }

    /**
     * The stored preload version, or "0" when the app was not preloaded.
     */
    @Override
    public String getPreloadVersion() {
        return priority;
    }

    @Override
    public String getInstallSource() {
        return state;
    }

    @Override
    public String getOtaVersion() {
        return otaVersion;
    }

    /**
     * The device state check result, "true" or "false".
     */
    @Override
    public String getDeviceConfig() {
        return checkResult;
    }

    /**
     * The config carries no SDK version, so the message field is left out.
     */
    @Override
    public String getLookoutSdkVersion() {
        return null;
    }

    @Override
    public String getMitmConfigVersion() {
        return mitmConfigVersion;
    }

    public static final class DeviceDataConfigBuilder {
        private String mitmConfigVersion;
        private String checkResult;
        private String otaVersion;
        private String priority;
        private String state;
        private boolean enabled;

        DeviceDataConfigBuilder() {
        }

        public DeviceDataConfigBuilder setMitmConfigVersion(String mitmConfigVersion) {
            this.mitmConfigVersion = mitmConfigVersion;
            return this;
        }

        public DeviceDataConfigBuilder setCheckResult(String checkResult) {
            this.checkResult = checkResult;
            return this;
        }

        public DeviceDataConfigBuilder setOtaVersion(String otaVersion) {
            this.otaVersion = otaVersion;
            return this;
        }

        public DeviceDataConfigBuilder setPriority(String priority) {
            this.priority = priority;
            return this;
        }

        public DeviceDataConfigBuilder setState(String state) {
            this.state = state;
            return this;
        }

        public DeviceDataConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public DeviceDataConfig build() {
            return new DeviceDataConfig(this);
        }
    }
}
