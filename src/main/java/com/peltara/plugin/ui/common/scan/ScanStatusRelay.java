package com.peltara.plugin.ui.common.scan;

public class ScanStatusRelay {
    /**
     * The set* methods write to these same objects, and the getters hand them out typed only as
     * k.f_2.
     */
    k.w.a_2<ScanState> state = k.w.a_2.z();
    k.w.a_2<Boolean> scanEnabled = k.w.a_2.z();
    k.w.b_2<Long> lastScanTime = k.w.b_2.x();
    k.w.b_2<Boolean> advisoryVisible = k.w.b_2.x();

    public enum ScanState {
        WELCOME,
        OFF,
        SCANNING,
        NO_THREATS,
        HAS_ADVISORY,
        MALWARE_FOUND
    }

    // Publishes last scan time
    public k.f_2<Long> getLastScanTime() {
        return lastScanTime;
    }

    //Publishes true if advisory visible, false if advisories are not visible
    public k.f_2<Boolean> getAdvisoryVisible() {
        return advisoryVisible;
    }

    // Publishes true if scans are enabled. False if disabled
    public k.f_2<Boolean> getScanEnabled() {
        return scanEnabled;
    }

    // Publishes current state
    public k.f_2<ScanState> getState() {
        return state;
    }

    /**
     * Every call is passed to b(), including one that repeats the current state.
     */
    public void setState(ScanState state) {
        this.state.b(state);
    }

    public void setScanEnabled(boolean scanEnabled) {
        this.scanEnabled.b(scanEnabled);
    }

    public void setAdvisoryVisible(boolean visible) {
        this.advisoryVisible.b(visible);
    }
}
