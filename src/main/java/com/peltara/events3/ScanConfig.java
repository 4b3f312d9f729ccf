/*
 * Immutable AutoValue settings for a scan: attempt and retry limits, interval, batch size, and a
 * ScanState phase used as priority.
 */
package com.peltara.events3;

import com.google.auto.value.AutoValue;

import com.peltara.scan.state.ScanState;

@AutoValue
public abstract class ScanConfig {
    public abstract int getMaxAttempts();
    public abstract long getIntervalMillis();
    public abstract ScanState.ScanPhase getPriority();
    public abstract int getRetryCount();
    public abstract int getBatchSize();

    public static Builder builder() {
        // Unlike the other builders here, no defaults are set. AutoValue's build therefore throws
        // IllegalStateException unless all five properties have been set.
        return new ScanEvent.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setMaxAttempts(int maxAttempts);
        public abstract Builder setIntervalMillis(long delay);
        public abstract Builder setPriority(ScanState.ScanPhase priority);
        public abstract Builder setRetryCount(int retryCount);
        public abstract Builder setBatchSize(int batchSize);
        abstract ScanConfig buildValue();
        /**
         * Public wrapper over the package-private buildValue.
         */
        public ScanConfig build() {
            return buildValue();
        }
    }
}
