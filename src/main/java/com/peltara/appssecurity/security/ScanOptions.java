package com.peltara.appssecurity.security;

/**
 * Options an emitter gives the scan pipeline: whether the content of each asset is scanned in full,
 * and whether the unwrapped resources of an APK are inspected further.
 */
public interface ScanOptions {

    boolean isFullScan();

    boolean isInspectable();
}
