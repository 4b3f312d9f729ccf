package com.peltara.appssecurity.security;

import com.peltara.scan.asset.BaseEmitter;

/**
 * The emitter of a security scan, carrying the {@link ScanOptions} the pipeline reads.
 */
public class SecurityScanEmitter extends BaseEmitter implements ScanOptions {

    private final boolean fullScan;
    private final boolean inspectable;

    public SecurityScanEmitter(boolean fullScan, boolean inspectable) {
        this.fullScan = fullScan;
        this.inspectable = inspectable;
    }

    @Override
    public boolean isFullScan() {
        return fullScan;
    }

    @Override
    public boolean isInspectable() {
        return inspectable;
    }
}
