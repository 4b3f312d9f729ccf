package com.peltara.scan.callback;

/**
 * The kinds of scan the host app runs: the cloud scan (resources are looked up on the server) and
 * the local scan (resources are checked against the policy on the device). The host decides both
 * when it builds its graph; the scanners still check connectivity and the runtime config before a
 * cloud scan.
 */
public class ScanTypeSettings implements NetworkSettings {

    private final boolean cloudScanEnabled;
    private final boolean localScanEnabled;

    public ScanTypeSettings(boolean cloudScanEnabled, boolean localScanEnabled) {
        this.cloudScanEnabled = cloudScanEnabled;
        this.localScanEnabled = localScanEnabled;
    }

    @Override
    public boolean isCloudScanEnabled() {
        return cloudScanEnabled;
    }

    @Override
    public boolean isLocalScanEnabled() {
        return localScanEnabled;
    }
}
