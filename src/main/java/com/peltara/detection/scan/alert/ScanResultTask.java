/*
 * Extends ScanCallback, which is itself empty, so this type requires no methods.
 */
package com.peltara.detection.scan.alert;

import com.peltara.detection.scan.ScanCallback;

public interface ScanResultTask extends ScanCallback {
}
