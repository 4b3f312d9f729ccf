/*
 * Public interface with no methods, so any class may implement it as is.
 */
package com.peltara.detection.report;

public interface ReportWriter {
}
