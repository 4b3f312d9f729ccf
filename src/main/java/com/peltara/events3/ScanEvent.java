/*
 * Immutable value describing one scan update: a scan phase, three integer counts and a long
 * timestamp. The nested Builder collects the five values, and buildValue fails unless all of them
 * were set, then calls the private constructor. The ScanConfig accessors each return one field
 * under another name: getPriority gives scanState, getMaxAttempts currentAppNumber, getRetryCount
 * totalNumApps, getBatchSize totalNumAppsNotScanning and getIntervalMillis lastScanTime. equals
 * compares with any ScanConfig through those accessors, and hashCode mixes the same five fields.
 */
package com.peltara.events3;

import com.peltara.scan.state.ScanState;

/**
 * A class describing attributes of a scan event.
 */
final class ScanEvent extends ScanConfig {
    /**
     * Never null: setPriority rejects null and buildValue requires it, so equals and hashCode call
     * it without a check.
     */
    private final ScanState.ScanPhase scanState;
    private final int currentAppNumber;
    private final int totalNumApps;
    private final int totalNumAppsNotScanning;
    private final long lastScanTime;
    @Override
    public int getMaxAttempts() {
        return currentAppNumber;
    }

    @Override
    public long getIntervalMillis() {
        return lastScanTime;
    }

    @Override
    public ScanState.ScanPhase getPriority() {
        return scanState;
    }

    @Override
    public int getRetryCount() {
        return totalNumApps;
    }

    @Override
    public int getBatchSize() {
        return totalNumAppsNotScanning;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Because it accepts any ScanConfig, an instance of another subclass that reports the same
        // five values is equal to this one.
        if (o instanceof ScanConfig) {
            ScanConfig that = (ScanConfig) o;
            return (this.scanState.equals(that.getPriority()))
                    && (this.currentAppNumber == that.getMaxAttempts())
                    && (this.totalNumApps == that.getRetryCount())
                    && (this.totalNumAppsNotScanning == that.getBatchSize())
                    && (this.lastScanTime == that.getIntervalMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor with the prime 1000003 across the fields, in the order equals checks
        // them.
        int h = 1;
        h *= 1000003;
        h ^= this.scanState.hashCode();
        h *= 1000003;
        h ^= this.currentAppNumber;
        h *= 1000003;
        h ^= this.totalNumApps;
        h *= 1000003;
        h ^= this.totalNumAppsNotScanning;
        h *= 1000003;
        // Folds the long to an int as Long.hashCode does, and ^= keeps only the low 32 bits; a
        // lastScanTime of 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, so 3 is xored in.
        h ^= (this.lastScanTime >>> 32) ^ this.lastScanTime;
        return h;
    }

    @Override
    public String toString() {
        return "ScanEvent{"
                + "scanState=" + scanState + ", "
                + "currentAppNumber=" + currentAppNumber + ", "
                + "totalNumApps=" + totalNumApps + ", "
                + "totalNumAppsNotScanning=" + totalNumAppsNotScanning + ", "
                + "lastScanTime=" + lastScanTime
                + "}";
    }

    private ScanEvent(
            ScanState.ScanPhase scanState,
            int currentAppNumber,
            int totalNumApps,
            int totalNumAppsNotScanning,
            long lastScanTime) {
        this.scanState = scanState;
        this.currentAppNumber = currentAppNumber;
        this.totalNumApps = totalNumApps;
        this.totalNumAppsNotScanning = totalNumAppsNotScanning;
        this.lastScanTime = lastScanTime;
    }

    /**
     * Mutable builder whose fields are boxed so that null marks a value not yet set; setters
     * return this, and a repeated call keeps the last value.
     */
    static final class Builder extends ScanConfig.Builder {
        private ScanState.ScanPhase scanState;
        private Integer currentAppNumber;
        private Integer totalNumApps;
        private Integer totalNumAppsNotScanning;
        private Long lastScanTime;
        @Override
        public ScanConfig.Builder setPriority(ScanState.ScanPhase scanState) {
            // Null is rejected here at once; the primitive setters cannot receive null at all.
            if (scanState == null) {
                throw new NullPointerException("Null scanState");
            }
            this.scanState = scanState;
            return this;
        }
        @Override
        public ScanConfig.Builder setRetryCount(int totalNumApps) {
            this.totalNumApps = totalNumApps;
            return this;
        }
        @Override
        public ScanConfig.Builder setBatchSize(int totalNumAppsNotScanning) {
            this.totalNumAppsNotScanning = totalNumAppsNotScanning;
            return this;
        }
        @Override
        public ScanConfig.Builder setMaxAttempts(int currentAppNumber) {
            this.currentAppNumber = currentAppNumber;
            return this;
        }
        @Override
        public ScanConfig.Builder setIntervalMillis(long lastScanTime) {
            this.lastScanTime = lastScanTime;
            return this;
        }
        @Override
        ScanConfig buildValue() {
            // Lists every missing property in one message; setting only setPriority and
            // setMaxAttempts gives "Missing required properties: totalNumApps
            // totalNumAppsNotScanning lastScanTime".
            String missing = "";
            if (this.scanState == null) {
                missing += " scanState";
            }
            if (this.currentAppNumber == null) {
                missing += " currentAppNumber";
            }
            if (this.totalNumApps == null) {
                missing += " totalNumApps";
            }
            if (this.totalNumAppsNotScanning == null) {
                missing += " totalNumAppsNotScanning";
            }
            if (this.lastScanTime == null) {
                missing += " lastScanTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The four boxed numbers unbox here, and none can be null because each was checked
            // above.
            return new ScanEvent(
                    this.scanState,
                    this.currentAppNumber,
                    this.totalNumApps,
                    this.totalNumAppsNotScanning,
                    this.lastScanTime);
        }
    }
}
