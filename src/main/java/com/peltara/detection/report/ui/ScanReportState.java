/*
 * Declares no methods; it exists only as a type to implement or reference.
 */
package com.peltara.detection.report.ui;

public interface ScanReportState {
}
