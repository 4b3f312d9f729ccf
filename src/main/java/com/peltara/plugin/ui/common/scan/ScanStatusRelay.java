package com.peltara.plugin.ui.common.scan;

public class ScanStatusRelay {
    /**
     * The set* methods write to these same objects, and the getters hand them out typed only as
     * rx.Observable.
     */
    rx.subjects.BehaviorSubject<ScanState> state = rx.subjects.BehaviorSubject.create();
    rx.subjects.BehaviorSubject<Boolean> scanEnabled = rx.subjects.BehaviorSubject.create();
    rx.subjects.PublishSubject<Long> lastScanTime = rx.subjects.PublishSubject.create();
    rx.subjects.PublishSubject<Boolean> advisoryVisible = rx.subjects.PublishSubject.create();

    public enum ScanState {
        WELCOME,
        OFF,
        SCANNING,
        NO_THREATS,
        HAS_ADVISORY,
        MALWARE_FOUND
    }

    // Publishes last scan time
    public rx.Observable<Long> getLastScanTime() {
        return lastScanTime;
    }

    //Publishes true if advisory visible, false if advisories are not visible
    public rx.Observable<Boolean> getAdvisoryVisible() {
        return advisoryVisible;
    }

    // Publishes true if scans are enabled. False if disabled
    public rx.Observable<Boolean> getScanEnabled() {
        return scanEnabled;
    }

    // Publishes current state
    public rx.Observable<ScanState> getState() {
        return state;
    }

    /**
     * Every call is passed to b(), including one that repeats the current state.
     */
    public void setState(ScanState state) {
        this.state.onNext(state);
    }

    public void setScanEnabled(boolean scanEnabled) {
        this.scanEnabled.onNext(scanEnabled);
    }

    public void setAdvisoryVisible(boolean visible) {
        this.advisoryVisible.onNext(visible);
    }
}
