/*
 * Immutable implementation of LogManagerUiData with value equality, hash code and string form,
 * plus the builder that checks required properties before constructing it.
 */
package com.peltara.feedback;

final class LogManagerUiDataImpl extends LogManagerUiData {
    private final String supportEmail;
    private final String deviceGuid;

    private LogManagerUiDataImpl(String supportEmail, String deviceGuid) {
        this.supportEmail = supportEmail;
        this.deviceGuid = deviceGuid;
    }

    @Override
    public String getSupportEmail() {
        return supportEmail;
    }

    @Override
    public String getDeviceGuid() {
        return deviceGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogManagerUiData) {
            LogManagerUiData that = (LogManagerUiData) o;
            // supportEmail is compared directly because the private constructor is reached only
            // from build, which refuses a null supportEmail; deviceGuid may be null and is
            // checked.
            return supportEmail.equals(that.getSupportEmail())
                    && (deviceGuid == null ? that.getDeviceGuid() == null : deviceGuid.equals(that.getDeviceGuid()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, using the multiplier 1000003 and 0 for a
        // null deviceGuid, so equal objects hash alike.
        int h = (supportEmail.hashCode() ^ 1000003) * 1000003;
        return h ^ (deviceGuid == null ? 0 : deviceGuid.hashCode());
    }

    @Override
    public String toString() {
        return "LogManagerUiData{supportEmail=" + supportEmail + ", deviceGuid=" + deviceGuid + "}";
    }

    static final class LogManagerUiDataBuilderImpl extends LogManagerUiData.LogManagerUiDataBuilder {
        private String supportEmail;
        private String deviceGuid;

        @Override
        public LogManagerUiData.LogManagerUiDataBuilder setSupportEmail(String supportEmail) {
            // Rejects null when it is set, so build's check only catches a setter that was never
            // called.
            if (supportEmail == null) {
                throw new NullPointerException("Null supportEmail");
            }
            this.supportEmail = supportEmail;
            return this;
        }

        @Override
        public LogManagerUiData build() {
            // Collects the names of missing required properties; with no setSupportEmail call the
            // message is "Missing required properties: supportEmail".
            String missing = "";
            if (supportEmail == null) {
                missing = missing + " supportEmail";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new LogManagerUiDataImpl(supportEmail, deviceGuid);
        }
    }
}
