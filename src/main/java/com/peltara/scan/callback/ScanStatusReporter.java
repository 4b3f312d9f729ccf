package com.peltara.scan.callback;

/**
 * Reports the status of scans to the host.
 */
public interface ScanStatusReporter {
}
