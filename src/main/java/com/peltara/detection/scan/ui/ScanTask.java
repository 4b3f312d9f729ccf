/*
 * Inherits from the empty ScanCallback and adds nothing, leaving no methods to implement.
 */
package com.peltara.detection.scan.ui;

import com.peltara.detection.scan.ScanCallback;

public interface ScanTask extends ScanCallback {
}
