/*
 * Interface carrying no methods, so implementing it costs no code.
 */
package com.peltara.detection.threat.source.model.severity;

public interface ThreatSourceSeverity {
}
