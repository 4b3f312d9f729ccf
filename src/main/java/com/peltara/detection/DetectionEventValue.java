/*
 * Concrete immutable DetectionEvent produced by every builder from DetectionEvent.builder() and
 * toBuilder(). ValueBuilder collects properties through setters that reject null for every field
 * except policyGuid. build() checks that all required properties were set before calling the
 * private constructor. equals and hashCode cover all six properties, with policyGuid the only one
 * allowed to be null, so events built from the same values compare equal and hash alike.
 */
package com.peltara.detection;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

import java.util.Date;

@SuppressWarnings("UnusedDeclaration")
final class DetectionEventValue extends DetectionEvent {

    /**
     * All fields are non-null except policyGuid, as ValueBuilder enforces. The Date is held by
     * reference, so changing it after build changes this event too.
     */
    private final String detectionUrl;
    private final URLReportingReason urlReportingReason;
    private final URLDeviceResponse urlDeviceResponse;
    private final Date detectedAt;
    private final Boolean submittedForReview;
    private final String policyGuid;

    @Override
    public Date getDetectedAt() {
        return this.detectedAt;
    }

    @Override
    public String getDetectionUrl() {
        return this.detectionUrl;
    }

    @Override
    public String getPolicyGuid() {
        return this.policyGuid;
    }

    @Override
    public Boolean getSubmittedForReview() {
        return this.submittedForReview;
    }

    @Override
    public URLDeviceResponse getUrlDeviceResponse() {
        return this.urlDeviceResponse;
    }

    @Override
    public URLReportingReason getUrlReportingReason() {
        return this.urlReportingReason;
    }

    /**
     * Accepts any DetectionEvent, not only this class, and compares through its getters. Fields
     * other than policyGuid are dereferenced directly because the builder guarantees they are
     * non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DetectionEvent) {
            DetectionEvent that = (DetectionEvent) o;
            return (this.detectionUrl.equals(that.getDetectionUrl()))
                    && (this.urlReportingReason.equals(that.getUrlReportingReason()))
                    && (this.urlDeviceResponse.equals(that.getUrlDeviceResponse()))
                    && (this.detectedAt.equals(that.getDetectedAt()))
                    && (this.submittedForReview.equals(that.getSubmittedForReview()))
                    && (
                    (this.policyGuid == null)
                            ? (that.getPolicyGuid() == null)
                            : this.policyGuid.equals(that.getPolicyGuid()));
        }
        return false;
    }

    /**
     * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
     * that property's hash, letting int overflow wrap. A null policyGuid contributes 0. Two events
     * that differ only in detectedAt diverge at the fourth step and usually hash differently.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.detectionUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.urlReportingReason.hashCode();
        h$ *= 1000003;
        h$ ^= this.urlDeviceResponse.hashCode();
        h$ *= 1000003;
        h$ ^= this.detectedAt.hashCode();
        h$ *= 1000003;
        h$ ^= this.submittedForReview.hashCode();
        h$ *= 1000003;
        h$ ^= (this.policyGuid == null) ? 0 : this.policyGuid.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The label is UrlDetectionEventModel, which is the name log output shows for these
        // events.
        return "UrlDetectionEventModel{"
                + "detectionUrl=" + this.detectionUrl + ", "
                + "urlReportingReason=" + this.urlReportingReason + ", "
                + "urlDeviceResponse=" + this.urlDeviceResponse + ", "
                + "detectedAt=" + this.detectedAt + ", "
                + "submittedForReview=" + this.submittedForReview + ", "
                + "policyGuid=" + this.policyGuid
                + "}";
    }

    /**
     * Private, so ValueBuilder.build() is the only way to create an instance, and only after its
     * required-property check.
     */
    private DetectionEventValue(
            String detectionUrl,
            URLReportingReason urlReportingReason,
            URLDeviceResponse urlDeviceResponse,
            Date detectedAt,
            Boolean submittedForReview,
            String policyGuid) {
        this.detectionUrl = detectionUrl;
        this.urlReportingReason = urlReportingReason;
        this.urlDeviceResponse = urlDeviceResponse;
        this.detectedAt = detectedAt;
        this.submittedForReview = submittedForReview;
        this.policyGuid = policyGuid;
    }

    /**
     * Fields start as null, which build() treats as not set; each setter returns this for
     * chaining.
     */
    static final class ValueBuilder extends DetectionEvent.DetectionEventBuilder {
        private String detectionUrl;
        private URLReportingReason urlReportingReason;
        private URLDeviceResponse urlDeviceResponse;
        private Date detectedAt;
        private Boolean submittedForReview;
        private String policyGuid;
        @Override
        public DetectionEvent.DetectionEventBuilder setDetectionUrl(String detectionUrl) {
            // Rejects null at the setter, so the exception surfaces at the caller that passed it
            // rather than later at build().
            if (detectionUrl == null) {
                throw new NullPointerException("Null detectionUrl");
            }
            this.detectionUrl = detectionUrl;
            return this;
        }
        @Override
        public DetectionEvent.DetectionEventBuilder setPolicyGuid(String policyGuid) {
            // policyGuid is optional: null is accepted here and build() does not require it.
            this.policyGuid = policyGuid;
            return this;
        }
        @Override
        public DetectionEvent.DetectionEventBuilder setUrlReportingReason(URLReportingReason urlReportingReason) {
            if (urlReportingReason == null) {
                throw new NullPointerException("Null urlReportingReason");
            }
            this.urlReportingReason = urlReportingReason;
            return this;
        }
        @Override
        public DetectionEvent.DetectionEventBuilder setUrlDeviceResponse(URLDeviceResponse urlDeviceResponse) {
            if (urlDeviceResponse == null) {
                throw new NullPointerException("Null urlDeviceResponse");
            }
            this.urlDeviceResponse = urlDeviceResponse;
            return this;
        }
        @Override
        public DetectionEvent.DetectionEventBuilder setDetectedAt(Date detectedAt) {
            if (detectedAt == null) {
                throw new NullPointerException("Null detectedAt");
            }
            this.detectedAt = detectedAt;
            return this;
        }
        @Override
        public DetectionEvent.DetectionEventBuilder setSubmittedForReview(Boolean submittedForReview) {
            if (submittedForReview == null) {
                throw new NullPointerException("Null submittedForReview");
            }
            this.submittedForReview = submittedForReview;
            return this;
        }
        @Override
        public DetectionEvent build() {
            // Collects every missing name before failing, so one exception reports all of them. A
            // builder from DetectionEvent.builder() with only detectionUrl set fails with "Missing
            // required properties: urlReportingReason urlDeviceResponse".
            String missing = "";
            if (this.detectionUrl == null) {
                missing += " detectionUrl";
            }
            if (this.urlReportingReason == null) {
                missing += " urlReportingReason";
            }
            if (this.urlDeviceResponse == null) {
                missing += " urlDeviceResponse";
            }
            if (this.detectedAt == null) {
                missing += " detectedAt";
            }
            if (this.submittedForReview == null) {
                missing += " submittedForReview";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order, not the getter order in
            // DetectionEvent; keep the two lists aligned when adding a property.
            return new DetectionEventValue(
                    this.detectionUrl,
                    this.urlReportingReason,
                    this.urlDeviceResponse,
                    this.detectedAt,
                    this.submittedForReview,
                    this.policyGuid);
        }
    }

}
