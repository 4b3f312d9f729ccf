/*
 * Declares nothing beyond its type name, leaving implementers no methods to write.
 */
package com.peltara.detection.threat.history.model;

public interface ThreatHistoryModel {
}
