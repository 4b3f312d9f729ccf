/*
 * Interface without members; any class can implement it with no extra code.
 */
package com.peltara.detection.scan.ui;

public interface ScanState {
}
