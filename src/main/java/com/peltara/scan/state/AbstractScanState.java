package com.peltara.scan.state;

/**
 * The progress shown for a running scan: whether one runs, the package being scanned and the
 * fraction done.
 */
public abstract class AbstractScanState {

    private volatile String currentPackage = "";
    private volatile float fraction;
    private volatile long scanStartTime;
    private volatile boolean scanning;

    /**
     * Marks the start of a scan: nothing scanned yet.
     */
    public void beginScan() {
        this.scanStartTime = System.currentTimeMillis();
        this.currentPackage = "";
        this.fraction = 0;
        this.scanning = true;
    }

    /**
     * Clears the progress of the last scan.
     */
    public void resetState() {
        this.currentPackage = "";
        this.fraction = 0;
        this.scanning = false;
    }

    /**
     * @return whether a scan has begun ({@link #beginScan()}) and not been reset since
     */
    public boolean isScanning() {
        return scanning;
    }

    public String getCurrentPackage() {
        return currentPackage;
    }

    public void setCurrentPackage(String currentPackage) {
        this.currentPackage = currentPackage;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    /**
     * @return when the last scan began, in milliseconds; 0 before any scan
     */
    public long getScanStartTime() {
        return scanStartTime;
    }
}
