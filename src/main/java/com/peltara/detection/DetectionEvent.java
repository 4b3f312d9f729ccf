/*
 * Immutable record of one detected URL: when it was seen, the URL, an optional policy GUID,
 * whether it was submitted for review, and the device response and reporting reason enums.
 * builder() returns a DetectionEventValue.ValueBuilder with defaults already filled in.
 * toBuilder() copies an existing event so single fields can be changed. build() on either builder
 * yields an immutable DetectionEventValue, and DetectedAtDescComparator orders events newest
 * first.
 */
package com.peltara.detection;

import com.google.auto.value.AutoValue;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

import java.util.Comparator;
import java.util.Date;

@AutoValue
public abstract class DetectionEvent {
    public abstract Date getDetectedAt();
    public abstract String getDetectionUrl();
    public abstract String getPolicyGuid();
    public abstract Boolean getSubmittedForReview();
    public abstract URLDeviceResponse getUrlDeviceResponse();
    public abstract URLReportingReason getUrlReportingReason();

    /**
     * Defaults submittedForReview to false and detectedAt to the current time, so only the URL,
     * reason and device response must still be set before build().
     */
    public static DetectionEventBuilder builder() {
        DetectionEventValue.ValueBuilder builder = new DetectionEventValue.ValueBuilder();
        builder.setSubmittedForReview(false);
        builder.setDetectedAt(new Date());
        return builder;
    }

    /**
     * Copies all six properties, including a null policy GUID, so callers override only the fields
     * they change; the Date is passed on by reference, not cloned.
     */
    public static DetectionEventBuilder toBuilder(DetectionEvent event) {
        DetectionEventValue.ValueBuilder builder = new DetectionEventValue.ValueBuilder();
        builder.setDetectionUrl(event.getDetectionUrl());
        builder.setDetectedAt(event.getDetectedAt());
        builder.setUrlReportingReason(event.getUrlReportingReason());
        builder.setUrlDeviceResponse(event.getUrlDeviceResponse());
        builder.setSubmittedForReview(event.getSubmittedForReview());
        builder.setPolicyGuid(event.getPolicyGuid());
        return builder;
    }

    @AutoValue.Builder
    public static abstract class DetectionEventBuilder {
        public abstract DetectionEventBuilder setDetectedAt(Date detectedAt);
        public abstract DetectionEventBuilder setDetectionUrl(String detectionUrl);
        public abstract DetectionEventBuilder setPolicyGuid(String value);
        public abstract DetectionEventBuilder setSubmittedForReview(Boolean submittedForReview);
        public abstract DetectionEventBuilder setUrlDeviceResponse(URLDeviceResponse value);
        public abstract DetectionEventBuilder setUrlReportingReason(URLReportingReason reason);
        public abstract DetectionEvent build();
    }

    public static class DetectedAtDescComparator implements Comparator<DetectionEvent> {
        @Override
        public int compare(DetectionEvent obj1, DetectionEvent obj2) {
            // The arguments are swapped to sort in descending order. For compare(eventAt10,
            // eventAt20) this returns 20.compareTo(10), which is positive, so the later event
            // sorts first.
            return obj2.getDetectedAt().compareTo(obj1.getDetectedAt());
        }
    }
}
