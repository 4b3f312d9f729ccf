/*
 * An interface that declares nothing, so implementing classes need no added methods.
 */
package com.peltara.detection.service.job;

public interface ScanJobListener {
}
