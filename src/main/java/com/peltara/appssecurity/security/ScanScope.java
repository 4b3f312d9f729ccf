package com.peltara.appssecurity.security;

/**
 * What a security scan covers. The scope decides which listeners are attached to a scan: only a
 * full scan gathers scan statistics and stores per-resource results.
 */
public enum ScanScope {
    /** A scan of all installed apps and files. */
    FULL_SCAN(true),
    /** A scan of one app just installed or updated. */
    INSTALL_APP_SCAN(false),
    /** A scan of one file. */
    SINGLE_FILE_SCAN(false);

    private final boolean fullScan;

    ScanScope(boolean fullScan) {
        this.fullScan = fullScan;
    }

    public boolean isFullScan() {
        return fullScan;
    }
}
