/*
 * Declares no methods; ScanJob.enqueue accepts it as its first parameter.
 */
package com.peltara.detection.service.job;

public interface ScanJobState {
}
