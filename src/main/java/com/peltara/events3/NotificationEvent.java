/*
 * Immutable value holding one removal-progress update: stage, percent, name, path, result code,
 * two flags and a finding. Instances come only from the nested Builder, whose buildValue checks
 * that stage, percent and both flags were set before calling the private constructor. Each
 * RemovalProgress accessor returns one field, though several field names differ from the accessor:
 * isQuarantined reads autorun, isRemoved reads isAppUpdate, getPath reads packageName and
 * getThreatName reads appName. equals and hashCode cover all eight fields, and equals reads the
 * other object through the RemovalProgress accessors.
 */
package com.peltara.events3;

import com.peltara.scan.threat.ScanFinding;

/**
 * A class describing attributes of a notification event.
 */
final class NotificationEvent extends RemovalProgress {
    /**
     * Never null: setStage rejects null and buildValue requires it, which is why equals and
     * hashCode dereference it without a check.
     */
    private final RemovalProgress.ProgressStage type;
    private final int progress;
    /**
     * appName, packageName, appScanResult and assessment are optional; each is null when never
     * set, and equals treats two nulls as a match.
     */
    private final String appName;
    private final String packageName;
    private final RemovalProgress.ResultCode appScanResult;
    private final boolean isAppUpdate;
    private final boolean autorun;
    private final ScanFinding assessment;

    @Override
    public String getThreatName() {
        return appName;
    }

    @Override
    public ResultCode getResultCode() {
        return appScanResult;
    }

    @Override
    public ScanFinding getCategory() {
        return assessment;
    }

    @Override
    public boolean isQuarantined() {
        // Returns the autorun field, which is set through Builder.setQuarantined.
        return autorun;
    }

    @Override
    public boolean isRemoved() {
        // Returns the isAppUpdate field, which is set through Builder.setRemoved.
        return isAppUpdate;
    }

    @Override
    public String getPath() {
        return packageName;
    }

    @Override
    public int getPercent() {
        return progress;
    }

    @Override
    public RemovalProgress.ProgressStage getStage() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any RemovalProgress, not only NotificationEvent, by reading the other side's
        // accessors, so an object of another subclass reporting the same eight values compares
        // equal.
        if (o instanceof RemovalProgress) {
            RemovalProgress that = (RemovalProgress) o;
                return (this.type.equals(that.getStage()))
                        && (this.progress == that.getPercent())
                        && (this.appName == null ? that.getThreatName() == null : this.appName.equals(that.getThreatName()))
                        && (this.packageName == null ? that.getPath() == null : this.packageName.equals(that.getPath()))
                        && (this.appScanResult == null ? that.getResultCode() == null : this.appScanResult.equals(that.getResultCode()))
                        && (this.isAppUpdate == that.isRemoved())
                        && (this.autorun == that.isQuarantined())
                        && (this.assessment == null ? that.getCategory() == null : this.assessment.equals(that.getCategory()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over every field with the prime 1000003, in the same order equals
        // checks them; null fields add 0 and booleans add 1231 or 1237, the values
        // Boolean.hashCode uses, so two equal NotificationEvents hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.progress;
        h *= 1000003;
        h ^= (appName == null) ? 0 : this.appName.hashCode();
        h *= 1000003;
        h ^= (packageName == null) ? 0 : this.packageName.hashCode();
        h *= 1000003;
        h ^= (appScanResult == null) ? 0 : this.appScanResult.hashCode();
        h *= 1000003;
        h ^= (isAppUpdate) ? 1231 : 1237;
        h *= 1000003;
        h ^= (autorun) ? 1231 : 1237;
        h *= 1000003;
        h ^= (assessment == null) ? 0 : this.assessment.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The text uses the internal field names such as autorun and isAppUpdate, not the accessor
        // names.
        return "NotificationEvent{"
                + "type=" + type + ", "
                + "progress=" + progress + ", "
                + "appName=" + appName + ", "
                + "packageName=" + packageName + ", "
                + "appScanResult=" + appScanResult + ", "
                + "isAppUpdate=" + isAppUpdate + ", "
                + "autorun=" + autorun + ", "
                + "assessment=" + assessment
                + "}";
    }

    /**
     * Private, so Builder.buildValue, after its required-value check, is the only way to create an
     * instance.
     */
    private NotificationEvent(
            RemovalProgress.ProgressStage type,
            int progress,
            String appName,
            String packageName,
            RemovalProgress.ResultCode appScanResult,
            boolean isAppUpdate,
            boolean autorun,
            ScanFinding assessment) {
        this.type = type;
        this.progress = progress;
        this.appName = appName;
        this.packageName = packageName;
        this.appScanResult = appScanResult;
        this.isAppUpdate = isAppUpdate;
        this.autorun = autorun;
        this.assessment = assessment;
    }

    /**
     * Mutable builder whose required values are boxed, so null means not yet set; each setter
     * returns this for chaining, and calling one twice keeps the last value.
     */
    static final class Builder extends RemovalProgress.Builder {
        private RemovalProgress.ProgressStage type;
        private Integer progress;
        private String appName;
        private String packageName;
        private RemovalProgress.ResultCode appScanResult;
        private Boolean isAppUpdate;
        private Boolean autorun;
        private ScanFinding assessment;
        @Override
        public RemovalProgress.Builder setStage(RemovalProgress.ProgressStage type) {
            // Fails at once on null, unlike the other object setters, which accept null for their
            // optional fields.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public RemovalProgress.Builder setPath(String packageName) {
            this.packageName = packageName;
            return this;
        }
        @Override
        public RemovalProgress.Builder setRemoved(boolean isAppUpdate) {
            this.isAppUpdate = isAppUpdate;
            return this;
        }
        @Override
        public RemovalProgress.Builder setPercent(int progress) {
            this.progress = progress;
            return this;
        }
        @Override
        public RemovalProgress.Builder setThreatName(String appName) {
            this.appName = appName;
            return this;
        }
        @Override
        public RemovalProgress.Builder setResultCode(RemovalProgress.ResultCode appScanResult) {
            this.appScanResult = appScanResult;
            return this;
        }
        @Override
        public RemovalProgress.Builder setQuarantined(boolean autorun) {
            this.autorun = autorun;
            return this;
        }
        @Override
        public RemovalProgress.Builder setCategory(ScanFinding assessment) {
            this.assessment = assessment;
            return this;
        }
        @Override
        RemovalProgress buildValue() {
            // Collects the name of every unset required property so one exception lists them all;
            // a builder given only setStage and setPercent fails with "Missing required
            // properties: isAppUpdate autorun".
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (this.progress == null) {
                missing += " progress";
            }
            if (this.isAppUpdate == null) {
                missing += " isAppUpdate";
            }
            if (this.autorun == null) {
                missing += " autorun";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing progress, isAppUpdate and autorun cannot throw NullPointerException here
            // because the check above ruled out null for each.
            return new NotificationEvent(
                    this.type,
                    this.progress,
                    this.appName,
                    this.packageName,
                    this.appScanResult,
                    this.isAppUpdate,
                    this.autorun,
                    this.assessment);
        }
    }
}
