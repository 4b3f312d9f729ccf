/*
 * Immutable value for one threat event, carrying an event type plus twenty other details: counts,
 * finding lists, scan scope and stats, a failure cause, names, URIs, an incident and an OTA event.
 * The nested Builder collects values, and buildValue rejects the build unless the type, the three
 * counts and incidentId were set; it then hands all twenty-one values to the private constructor.
 * Each ThreatEvent accessor returns one field, often under a different name; for example,
 * getPackageName returns incidentGuid while getDescription returns packageName. equals and
 * hashCode use all twenty-one fields, and equals reads the other side through ThreatEvent
 * accessors.
 */
package com.peltara.events3;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.Warning;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import com.peltara.ota.OtaEvent;
import com.peltara.scan.stats2.ScanStats;

import java.util.List;

/**
 * A class describing attributes of a security event.
 */
final class SecurityEvent extends ThreatEvent {
    /**
     * Never null: setEventType rejects null and buildValue requires it, so equals and hashCode use
     * it without a null check.
     */
    private final  ThreatEvent.EventType type;
    private final  ThreatEvent.Actionability threatType;
    /**
     * These three counts and incidentId are required by buildValue; zero is accepted, and only a
     * value that was never set fails.
     */
    private final  int numApps;
    private final  int numThreatsFound;
    private final  int numThreatsIgnored;
    /**
     * Both lists are kept as the same references passed to the builder, so if a caller later
     * changes one, this event's equals and hashCode results change with it.
     */
    private final  List<ThreatType> threatClassifications;
    private final  List<Integer> categoryCounts;
    private final  ScanScope scanScope;
    /**
     * Compared with Throwable.equals, which is identity unless a subclass overrides it, so two
     * events holding separately created but alike failures are unequal.
     */
    private final  Throwable fullScanFailCause;
    private final  ScanStats scanMetrics;
    /**
     * Returned by getDescription and set with Builder.setPackageName.
     */
    private final  String packageName;
    private final  Asset scannableResource;
    private final  long incidentId;
    /**
     * Returned by getPackageName and set with Builder.setIncidentGuid.
     */
    private final  String incidentGuid;
    private final  AssessmentResponse responseKind;
    private final  String uri;
    private final  ScanFinding assessment;
    private final String oldUri;
    private final String newUri;
    private final  Warning incident;
    private final OtaEvent otaEvent;
    @Override
    public ScanFinding getCategory() {
        return assessment;
    }

    @Override
    public List<Integer> getFlags() {
        // Returns categoryCounts, which can only be set from inside this package because
        // setCategoryCounts is package-private.
        return categoryCounts;
    }

    @Override
    public Throwable getError() {
        return fullScanFailCause;
    }

    @Override
    public Warning getSeverity() {
        // Returns incident, the Warning set through Builder.setIncident.
        return incident;
    }

    /**
     * Returns incidentGuid, not the packageName field.
     */
    @Override
    public String getPackageName() {
        return incidentGuid;
    }

    /**
     * Returns incidentId, the value set by Builder.setIncidentId.
     */
    @Override
    public long getTimestamp() {
        return incidentId;
    }

    /**
     * Returns newUri, while getTitle returns oldUri.
     */
    @Override
    public String getSummary() {
        return newUri;
    }

    /**
     * getCount, getScore and getLevel return numApps, numThreatsFound and numThreatsIgnored, in
     * that order.
     */
    @Override
    public int getCount() {
        return numApps;
    }

    @Override
    public int getScore() {
        return numThreatsFound;
    }

    @Override
    public int getLevel() {
        return numThreatsIgnored;
    }

    @Override
    public String getTitle() {
        return oldUri;
    }

    @Override
    public OtaEvent getSource() {
        return otaEvent;
    }

    /**
     * Returns the packageName field, which is set by Builder.setPackageName.
     */
    @Override
    public String getDescription() {
        return packageName;
    }

    @Override
    public AssessmentResponse getKind() {
        return responseKind;
    }

    @Override
    public ScanStats getScanResult() {
        // Returns scanMetrics, set by Builder.setScanMetrics.
        return scanMetrics;
    }

    @Override
    public ScanScope getPolicy() {
        // Returns scanScope, set by Builder.setScanScope.
        return scanScope;
    }

    @Override
    public Asset getFileInfo() {
        // Returns scannableResource, set by Builder.setScannableResource.
        return scannableResource;
    }

    @Override
    public List<ThreatType> getDetails() {
        // Returns threatClassifications, the list passed to setThreatClassifications.
        return threatClassifications;
    }

    /**
     * Returns threatType, set by Builder.setThreatType.
     */
    @Override
    public Actionability getActionability() {
        return threatType;
    }

    @Override
    public EventType getEventType() {
        return type;
    }

    /**
     * Returns uri, set by Builder.setUri.
     */
    @Override
    public String getUuid() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ThreatEvent, not only SecurityEvent, so equality with an object of another
        // subclass depends on its accessors returning the same twenty-one values.
        if (o instanceof ThreatEvent) {
            ThreatEvent that = (ThreatEvent) o;
            // Each field is compared against the accessor that returns it here, so incidentGuid is
            // checked against getPackageName and packageName against getDescription.
            return (this.type.equals(that.getEventType()))
                    && (this.threatType == null ? that.getActionability() == null : this.threatType.equals(that.getActionability()))
                    && (this.numApps == that.getCount())
                    && (this.numThreatsFound == that.getScore())
                    && (this.numThreatsIgnored == that.getLevel())
                    && (this.threatClassifications == null ? that.getDetails() == null : this.threatClassifications.equals(that.getDetails()))
                    && (this.categoryCounts == null ? that.getFlags() == null : this.categoryCounts.equals(that.getFlags()))
                    && (this.scanScope == null ? that.getPolicy() == null : this.scanScope.equals(that.getPolicy()))
                    && (this.fullScanFailCause == null ? that.getError() == null : this.fullScanFailCause.equals(that.getError()))
                    && (this.scanMetrics == null ? that.getScanResult() == null : this.scanMetrics.equals(that.getScanResult()))
                    && (this.packageName == null ? that.getDescription() == null : this.packageName.equals(that.getDescription()))
                    && (this.scannableResource == null ? that.getFileInfo() == null : this.scannableResource.equals(that.getFileInfo()))
                    && (this.incidentId == that.getTimestamp())
                    && (this.incidentGuid == null ? that.getPackageName() == null : this.incidentGuid.equals(that.getPackageName()))
                    && (this.responseKind == null ? that.getKind() == null : this.responseKind.equals(that.getKind()))
                    && (this.uri == null ? that.getUuid() == null : this.uri.equals(that.getUuid()))
                    && (this.assessment == null ? that.getCategory() == null : this.assessment.equals(that.getCategory()))
                    && (this.oldUri == null ? that.getTitle() == null : this.oldUri.equals(that.getTitle()))
                    && (this.newUri == null ? that.getSummary() == null : this.newUri.equals(that.getSummary()))
                    && (this.incident == null ? that.getSeverity() == null : this.incident.equals(that.getSeverity()))
                    && (this.otaEvent == null ? that.getSource() == null : this.otaEvent.equals(that.getSource()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor with the prime 1000003 over the same fields equals compares, in
        // declaration order; null fields add 0, so two equal SecurityEvent instances hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (threatType == null) ? 0 : this.threatType.hashCode();
        h *= 1000003;
        h ^= this.numApps;
        h *= 1000003;
        h ^= this.numThreatsFound;
        h *= 1000003;
        h ^= this.numThreatsIgnored;
        h *= 1000003;
        h ^= (threatClassifications == null) ? 0 : this.threatClassifications.hashCode();
        h *= 1000003;
        h ^= (categoryCounts == null) ? 0 : this.categoryCounts.hashCode();
        h *= 1000003;
        h ^= (scanScope == null) ? 0 : this.scanScope.hashCode();
        h *= 1000003;
        h ^= (fullScanFailCause == null) ? 0 : this.fullScanFailCause.hashCode();
        h *= 1000003;
        h ^= (scanMetrics == null) ? 0 : this.scanMetrics.hashCode();
        h *= 1000003;
        h ^= (packageName == null) ? 0 : this.packageName.hashCode();
        h *= 1000003;
        h ^= (scannableResource == null) ? 0 : this.scannableResource.hashCode();
        h *= 1000003;
        // Folds the long to an int as Long.hashCode does, and ^= keeps the low 32 bits; for
        // incidentId 0x100000002 the fold is 0x100000003, so 3 is xored in.
        h ^= (this.incidentId >>> 32) ^ this.incidentId;
        h *= 1000003;
        h ^= (incidentGuid == null) ? 0 : this.incidentGuid.hashCode();
        h *= 1000003;
        h ^= (responseKind == null) ? 0 : this.responseKind.hashCode();
        h *= 1000003;
        h ^= (uri == null) ? 0 : this.uri.hashCode();
        h *= 1000003;
        h ^= (assessment == null) ? 0 : this.assessment.hashCode();
        h *= 1000003;
        h ^= (oldUri == null) ? 0 : this.oldUri.hashCode();
        h *= 1000003;
        h ^= (newUri == null) ? 0 : this.newUri.hashCode();
        h *= 1000003;
        h ^= (incident == null) ? 0 : this.incident.hashCode();
        h *= 1000003;
        h ^= (otaEvent == null) ? 0 : this.otaEvent.hashCode();
        return h;
    }

    /**
     * The label reads SecurityEvent, not ThreatEvent.
     */
    @Override
    public String toString() {
        // Uses the internal field names, such as incidentGuid and scanMetrics, not the accessor
        // names, and prints the failure cause through its own toString.
        return "SecurityEvent{"
                + "type=" + type + ", "
                + "threatType=" + threatType + ", "
                + "numApps=" + numApps + ", "
                + "numThreatsFound=" + numThreatsFound + ", "
                + "numThreatsIgnored=" + numThreatsIgnored + ", "
                + "threatClassifications=" + threatClassifications + ", "
                + "categoryCounts=" + categoryCounts + ", "
                + "scanScope=" + scanScope + ", "
                + "fullScanFailCause=" + fullScanFailCause + ", "
                + "scanMetrics=" + scanMetrics + ", "
                + "packageName=" + packageName + ", "
                + "scannableResource=" + scannableResource + ", "
                + "incidentId=" + incidentId + ", "
                + "incidentGuid=" + incidentGuid + ", "
                + "responseKind=" + responseKind + ", "
                + "uri=" + uri + ", "
                + "assessment=" + assessment + ", "
                + "oldUri=" + oldUri + ", "
                + "newUri=" + newUri + ", "
                + "incident=" + incident + ", "
                + "otaEvent=" + otaEvent
                + "}";
    }

    /**
     * Private: instances come only from Builder.buildValue, which has already checked the required
     * values.
     */
    private SecurityEvent(
            EventType type,
            Actionability threatType,
            int numApps,
            int numThreatsFound,
            int numThreatsIgnored,
            List<ThreatType> threatClassifications,
            List<Integer> categoryCounts,
            ScanScope scanScope,
            Throwable fullScanFailCause,
            ScanStats scanMetrics,
            String packageName,
            Asset scannableResource,
            long incidentId,
            String incidentGuid,
            AssessmentResponse responseKind,
            String uri,
            ScanFinding assessment,
            String oldUri,
            String newUri,
            Warning incident,
            OtaEvent otaEvent) {
        // Stores each argument as given, with no copying or checks; all validation happens in
        // Builder.buildValue.
        this.type = type;
        this.threatType = threatType;
        this.numApps = numApps;
        this.numThreatsFound = numThreatsFound;
        this.numThreatsIgnored = numThreatsIgnored;
        this.threatClassifications = threatClassifications;
        this.categoryCounts = categoryCounts;
        this.scanScope = scanScope;
        this.fullScanFailCause = fullScanFailCause;
        this.scanMetrics = scanMetrics;
        this.packageName = packageName;
        this.scannableResource = scannableResource;
        this.incidentId = incidentId;
        this.incidentGuid = incidentGuid;
        this.responseKind = responseKind;
        this.uri = uri;
        this.assessment = assessment;
        this.oldUri = oldUri;
        this.newUri = newUri;
        this.incident = incident;
        this.otaEvent = otaEvent;
    }

    /**
     * Mutable builder whose required values are boxed, so null means not set; each setter returns
     * this for chaining, and the last call for a field wins.
     */
    static final class Builder extends ThreatEvent.Builder {
        private EventType type;
        private Actionability threatType;
        private Integer numApps;
        private Integer numThreatsFound;
        private Integer numThreatsIgnored;
        private List<ThreatType> threatClassifications;
        private List<Integer> categoryCounts;
        private ScanScope scanScope;
        private Throwable fullScanFailCause;
        private ScanStats scanMetrics;
        private String packageName;
        private Asset scannableResource;
        private Long incidentId;
        private String incidentGuid;
        private AssessmentResponse responseKind;
        private String uri;
        private ScanFinding assessment;
        private String oldUri;
        private String newUri;
        private Warning incident;
        private OtaEvent otaEvent;
        @Override
        public ThreatEvent.Builder setEventType(EventType type) {
            // The event type is the only value checked when it is set; the optional object setters
            // accept null, which leaves the field unset.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public ThreatEvent.Builder setNumThreatsFound(int numThreatsFound) {
            this.numThreatsFound = numThreatsFound;
            return this;
        }
        @Override
        public ThreatEvent.Builder setNumThreatsIgnored(int numThreatsIgnored) {
            this.numThreatsIgnored = numThreatsIgnored;
            return this;
        }
        /**
         * The value stored here is read back by getDescription, while getPackageName reads the
         * incidentGuid given to setIncidentGuid.
         */
        @Override
        public ThreatEvent.Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }
        @Override
        public ThreatEvent.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
        @Override
        public ThreatEvent.Builder setThreatClassifications(List<ThreatType> threatClassifications) {
            this.threatClassifications = threatClassifications;
            return this;
        }
        @Override
        public ThreatEvent.Builder setOldUri(String oldUri) {
            this.oldUri = oldUri;
            return this;
        }
        @Override
        public ThreatEvent.Builder setThreatType(Actionability threatType) {
            this.threatType = threatType;
            return this;
        }
        @Override
        public ThreatEvent.Builder setNewUri(String newUri) {
            this.newUri = newUri;
            return this;
        }
        @Override
        public ThreatEvent.Builder setNumApps(int numApps) {
            this.numApps = numApps;
            return this;
        }
        /**
         * Package-private, unlike the other setters, so category counts can be set only from
         * inside this package.
         */
        @Override
        ThreatEvent.Builder setCategoryCounts(List<Integer> categoryCounts) {
            this.categoryCounts = categoryCounts;
            return this;
        }
        @Override
        public ThreatEvent.Builder setScanScope(ScanScope scanScope) {
            this.scanScope = scanScope;
            return this;
        }
        @Override
        public ThreatEvent.Builder setFullScanFailCause(Throwable fullScanFailCause) {
            this.fullScanFailCause = fullScanFailCause;
            return this;
        }
        @Override
        public ThreatEvent.Builder setScanMetrics(ScanStats scanMetrics) {
            this.scanMetrics = scanMetrics;
            return this;
        }
        @Override
        public ThreatEvent.Builder setScannableResource(Asset scannableResource) {
            this.scannableResource = scannableResource;
            return this;
        }
        /**
         * Stored boxed so buildValue can tell an explicit zero from no call at all.
         */
        @Override
        public ThreatEvent.Builder setIncidentId(long incidentId) {
            this.incidentId = incidentId;
            return this;
        }
        @Override
        public ThreatEvent.Builder setIncidentGuid(String incidentGuid) {
            this.incidentGuid = incidentGuid;
            return this;
        }
        @Override
        public ThreatEvent.Builder setResponseKind(AssessmentResponse responseKind) {
            this.responseKind = responseKind;
            return this;
        }
        @Override
        public ThreatEvent.Builder setAssessment(ScanFinding assessment) {
            this.assessment = assessment;
            return this;
        }
        @Override
        public ThreatEvent.Builder setIncident(Warning incident) {
            this.incident = incident;
            return this;
        }
        @Override
        public ThreatEvent.Builder setOtaEvent(OtaEvent otaEvent) {
            this.otaEvent = otaEvent;
            return this;
        }
        @Override
        ThreatEvent buildValue() {
            // Gathers every unset required name before throwing; a builder given only setEventType
            // fails with "Missing required properties: numApps numThreatsFound numThreatsIgnored
            // incidentId".
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (this.numApps == null) {
                missing += " numApps";
            }
            if (this.numThreatsFound == null) {
                missing += " numThreatsFound";
            }
            if (this.numThreatsIgnored == null) {
                missing += " numThreatsIgnored";
            }
            if (this.incidentId == null) {
                missing += " incidentId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed counts and incidentId unbox here and cannot be null after the check above;
            // the argument order must match the constructor's parameters, because neighbouring
            // parameters often share a type and a swap would still compile.
            return new SecurityEvent(
                    this.type,
                    this.threatType,
                    this.numApps,
                    this.numThreatsFound,
                    this.numThreatsIgnored,
                    this.threatClassifications,
                    this.categoryCounts,
                    this.scanScope,
                    this.fullScanFailCause,
                    this.scanMetrics,
                    this.packageName,
                    this.scannableResource,
                    this.incidentId,
                    this.incidentGuid,
                    this.responseKind,
                    this.uri,
                    this.assessment,
                    this.oldUri,
                    this.newUri,
                    this.incident,
                    this.otaEvent);
        }
    }
}
