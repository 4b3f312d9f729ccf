/*
 * Declares no methods; ScanResultTask and ScanTask extend it without adding any.
 */
package com.peltara.detection.scan;

public interface ScanCallback {
}
