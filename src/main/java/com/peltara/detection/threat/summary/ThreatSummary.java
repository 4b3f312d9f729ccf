/*
 * Interface without methods; implementers supply no behavior to satisfy it.
 */
package com.peltara.detection.threat.summary;

public interface ThreatSummary {
}
