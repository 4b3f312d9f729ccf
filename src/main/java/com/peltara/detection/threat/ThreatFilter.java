/*
 * No method declarations appear here, so implementers supply no behavior.
 */
package com.peltara.detection.threat;

public interface ThreatFilter {
}
