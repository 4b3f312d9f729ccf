/*
 * Value type for one root-detection result, built through its AutoValue builder and implemented by
 * AutoValue_RootDetectionStatus. A status records the detection category, result strings, an
 * optional assessment id and guid, detection and resolution times, two secure flags and firmware
 * classifications.
 */
package com.peltara.rootdetection;

import com.google.auto.value.AutoValue;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class RootDetectionStatus {
    /**
     * Identifies which scan produced a status; it is a required property and is never null in a
     * built status.
     */
    public enum Category {

        LOCAL_SCAN("Quick-Root-Detection: Local Config and File Path"),

        NEWSROOM_FILE("Manifest-Root-Detection: Newsroom File Path"),

        NEWSROOM_LIBRARY("Manifest-Root-Detection: Newsroom Loaded Library"),

        NEWSROOM_CONFIGURATION("Manifest-Root-Detection: Newsroom Configuration"),

        TCP_SOCKET("TCP-Root-Detection"),

        UNIX_DOMAIN_SOCKET("UDS-Root-Detection"),

        MOUNT_POINT("Mount-Point-Root-Detection"),

        SELINUX_DETECTION("SELinux-Detection"),

        PROC_AUDIT_SCAN_DETECTION("Pid-Audit-Scan-Detection"),

        SLASH_DEV_SCAN_DETECTION("Slash-Dev-Scan-Detection"),

        PID_SCAN_DETECTION("Pid-Scan-Detection");

        Category (String description) {
        }
    }

    /**
     * Presets both times to 0 and both lists to new empty ArrayLists, so build then demands only
     * category, secure and aggregateSecure. For example,
     * builder().setCategory(Category.MOUNT_POINT).setSecure(true).setAggregateSecure(true).build()
     * succeeds with no times or results given.
     */
    public static Builder builder() {
        Builder builder = new AutoValue_RootDetectionStatus.Builder();

        builder.setDetectedAt(0);
        builder.setResolvedAt(0);
        builder.setResults(new ArrayList<String>());
        builder.setFirmwareClassifications(new ArrayList<AnomalousFirmwareClassification>());
        return builder;
    }

    public abstract  Category getCategory();

    public abstract List<String> getResults();

    public abstract Long getAssessmentId();

    public abstract String getGuid();

    public abstract long getDetectedAt();

    public abstract long getResolvedAt();

    public abstract boolean isSecure();

    public abstract List<AnomalousFirmwareClassification> getFirmwareClassifications();

    public abstract boolean isAggregateSecure();

    /**
     * AutoValue_RootDetectionStatus.Builder implements these setters and rejects null for category
     * and both lists.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setCategory(Category category);

        public abstract Builder setDetectedAt(long detectedAt);

        public abstract Builder setResults(List<String> results);

        public abstract Builder setAssessmentId(Long assessmentId);

        public abstract Builder setGuid(String guid);

        public abstract Builder setResolvedAt(long resolvedAt);

        public abstract Builder setSecure(boolean secure);

        public abstract Builder setFirmwareClassifications(List<AnomalousFirmwareClassification> firmwareClassifications);

        public abstract Builder setAggregateSecure(boolean aggregateSecure);

        public abstract RootDetectionStatus build();

    }
}
