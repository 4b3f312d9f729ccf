package com.peltara.plugin.security.internal.scanning;

import com.peltara.scan.callback.ScanStatusReporter;

/**
 * The scan status reporter bound by SecurityModule. ScanStatusReporter declares nothing that the
 * app calls, so it adds nothing.
 */
public class DefaultScanStatusReporter implements ScanStatusReporter {
}
