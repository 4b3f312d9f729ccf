/*
 * Immutable AutoValue snapshot of one step of a threat removal. It records the stage, the percent
 * done, the result code, the path, the threat name and category, and whether the item was
 * quarantined or removed.
 */
package com.peltara.events3;

import com.google.auto.value.AutoValue;

import com.peltara.scan.threat.ScanFinding;

@AutoValue
public abstract class RemovalProgress {
    /**
     * Steps a removal can report, from START through FINISHED, plus per-app, file-move, warning
     * and detection events.
     */
    public enum ProgressStage {
        START,
        PROGRESS,
        FINISHED,
        APP_STARTED,
        APP_FINISHED,
        APP_REMOVED,
        FILE_MOVED,
        SHOW_WARNING,
        THREAT_DETECTED,
    }

    /**
     * Outcome attached to a progress value.
     */
    public enum ResultCode {
        SAFE,
        NOT_SAFE,
        FAILED,
        ABORTED
    }

    public abstract String getThreatName();

    public abstract ProgressStage getStage();

    public abstract int getPercent();

    public abstract ResultCode getResultCode();

    public abstract String getPath();

    public abstract boolean isQuarantined();

    public abstract boolean isRemoved();

    public abstract ScanFinding getCategory();

    public static Builder builder() {
        // Defaults percent to -1 and both flags to false, so a value built without setPercent
        // reports -1 rather than 0. The remaining properties have no default here.
        return new NotificationEvent.Builder().setPercent(-1).setQuarantined(false).setRemoved(false);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setStage(ProgressStage stage);

        public abstract Builder setPercent(int percent);

        public abstract Builder setThreatName(String threatName);

        public abstract Builder setResultCode(ResultCode resultCode);

        public abstract Builder setPath(String path);

        public abstract Builder setQuarantined(boolean quarantined);

        public abstract Builder setRemoved(boolean removed);

        public abstract Builder setCategory(ScanFinding category);

        abstract RemovalProgress buildValue();

        /**
         * Public wrapper over the package-private buildValue.
         */
        public RemovalProgress build() {
            return buildValue();
        }
    }
}
