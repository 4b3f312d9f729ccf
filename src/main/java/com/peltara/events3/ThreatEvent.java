/*
 * Immutable AutoValue record of one security event: a scan finishing, metrics, a file move, or a
 * threat being detected, resolved or ignored. It carries optional details such as the asset, the
 * scan stats, the error and the threat types. The Builder's defaults and the setFlags helper set
 * how counts and flag lists enter the record, and build() returns the finished value.
 */
package com.peltara.events3;

import com.google.auto.value.AutoValue;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.Warning;
import com.peltara.scan.asset.Asset;
import com.peltara.ota.OtaEvent;
import com.peltara.scan.stats2.ScanStats;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

@AutoValue
public abstract class ThreatEvent {
    /**
     * The kind of event.
     */
    public enum EventType {
        /**
         * What happened. The builder receives it via setEventType.
         */
        FINISHED, METRICS, FILE_MOVED, THREAT_DETECTED, THREAT_RESOLVED, THREAT_IGNORED, LOOKOUT_UPDATED, RESOURCE_SCANNED, RESOURCE_RATE_LIMIT_REACHED, SCAN_THREAD_FINISHED
    }

    /**
     * The capacity to take action on the event.
     */
    public enum Actionability {
        /**
         * What the user may do with the event. The builder receives it via setThreatType.
         */
        WARNABLE, MONITORABLE, IGNORABLE
    }

    public abstract String getTitle();

    public abstract String getSummary();

    public abstract String getDescription();

    /**
     * Failure cause attached to the event, for example when a full scan fails.
     */
    public abstract Throwable getError();

    public abstract ScanStats getScanResult();

    public abstract AssessmentResponse getKind();

    public abstract Warning getSeverity();

    public abstract ScanScope getPolicy();

    public abstract Actionability getActionability();

    public abstract EventType getEventType();

    public abstract OtaEvent getSource();

    /**
     * Threat types attached to the event, as a list.
     */
    public abstract List<ThreatType> getDetails();

    public abstract ScanFinding getCategory();

    public abstract Asset getFileInfo();

    /**
     * Plain int properties. Unlike the builder's -1 defaults below, these have no default set in
     * this class.
     */
    public abstract int getLevel();

    public abstract int getScore();

    public abstract int getCount();

    /**
     * Boxed form of the int array passed to setFlags, so {2, 0, 5} becomes the list [2, 0, 5] in
     * the same order.
     */
    public abstract List<Integer> getFlags();

    public abstract String getPackageName();

    public abstract String getUuid();

    /**
     * Event time as a long.
     */
    public abstract long getTimestamp();

    /**
     * Returns a builder for creating {@link ThreatEvent} instances.
     */
    public static Builder builder() {
        // Starts from SecurityEvent.Builder with the app count, threat-found count, threat-ignored
        // count and incident id set to -1. An event built without them carries -1 instead of 0,
        // which keeps "not set" apart from a real zero.
        return new SecurityEvent.Builder()
                .setNumApps(-1)
                .setNumThreatsFound(-1)
                .setNumThreatsIgnored(-1)
                .setIncidentId(-1);
    }

    /**
     * Builder for creating {@link ThreatEvent} instances.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setOldUri(String oldUri);

        public abstract Builder setNewUri(String newUri);

        public abstract Builder setPackageName(String packageName);

        public abstract Builder setFullScanFailCause(Throwable fullScanFailCause);

        public abstract Builder setScanMetrics(ScanStats scanMetrics);

        public abstract Builder setResponseKind(AssessmentResponse responseKind);

        /**
         * Attaches the Warning tied to this event.
         */
        public abstract Builder setIncident(Warning incident);

        public abstract Builder setThreatClassifications(List<ThreatType> threatClassifications);

        public abstract Builder setNumThreatsIgnored(int numThreatsIgnored);

        public abstract Builder setNumThreatsFound(int numThreatsFound);

        public abstract Builder setNumApps(int numApps);

        public abstract Builder setScanScope(ScanScope scanScope);

        public abstract Builder setScannableResource(Asset scannableResource);

        public abstract Builder setAssessment(ScanFinding assessment);

        /**
         * Boxes each int with ArrayUtils.toObject and wraps the result in Arrays.asList, a
         * fixed-size list backed by that boxed array. A null array makes Arrays.asList throw
         * NullPointerException, and an empty array gives an empty list.
         */
        public Builder setFlags(int[] flags) {
            return setCategoryCounts(Arrays.asList(ArrayUtils.toObject(flags)));
        }

        public abstract Builder setThreatType(Actionability threatType);

        public abstract Builder setEventType(EventType eventType);

        public abstract Builder setIncidentGuid(String incidentGuid);

        /**
         * Takes a long, while the default above is the int literal -1, widened.
         */
        public abstract Builder setIncidentId(long incidentId);

        public abstract Builder setUri(String uri);

        public abstract Builder setOtaEvent(OtaEvent otaEvent);

        /**
         * Package-private, so callers outside the package must go through setFlags with a
         * primitive array.
         */
        abstract Builder setCategoryCounts(List<Integer> flags);

        abstract ThreatEvent buildValue();

        /**
         * Public wrapper over the package-private buildValue.
         */
        public ThreatEvent build() {
            return buildValue();
        }
    }
}
