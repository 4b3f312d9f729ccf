package com.peltara.safebrowsing;

import androidx.annotation.Nullable;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

/**
 * One past Safe Browsing detection as the issue history shows it.
 */
public final class IssueDetails {
    private final String url;
    private final long detectedAt;
    private final String guid;
    private final URLReportingReason reportingReason;
    private final URLDeviceResponse deviceResponse;
    private final String policyGuid;

    private IssueDetails(Builder builder) {
        this.url = builder.url;
        this.detectedAt = builder.detectedAt;
        this.guid = builder.guid;
        this.reportingReason = builder.reportingReason;
        this.deviceResponse = builder.deviceResponse;
        this.policyGuid = builder.policyGuid;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public long getDetectedAt() {
        return detectedAt;
    }

    @Nullable
    public String getGuid() {
        return guid;
    }

    @Nullable
    public URLReportingReason getReportingReason() {
        return reportingReason;
    }

    @Nullable
    public URLDeviceResponse getDeviceResponse() {
        return deviceResponse;
    }

    @Nullable
    public String getPolicyGuid() {
        return policyGuid;
    }

    public static final class Builder {
        private String url;
        private long detectedAt;
        private String guid;
        private URLReportingReason reportingReason;
        private URLDeviceResponse deviceResponse;
        private String policyGuid;

        Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDetectedAt(long detectedAt) {
            this.detectedAt = detectedAt;
            return this;
        }

        public Builder setGuid(@Nullable String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setReportingReason(@Nullable URLReportingReason reportingReason) {
            this.reportingReason = reportingReason;
            return this;
        }

        public Builder setDeviceResponse(@Nullable URLDeviceResponse deviceResponse) {
            this.deviceResponse = deviceResponse;
            return this;
        }

        public Builder setPolicyGuid(@Nullable String policyGuid) {
            this.policyGuid = policyGuid;
            return this;
        }

        public IssueDetails build() {
            if (url == null) {
                throw new IllegalStateException("Missing required properties: url");
            }
            return new IssueDetails(this);
        }
    }
}
