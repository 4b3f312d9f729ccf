/*
 * An interface lacking members, so implementers must define nothing.
 */
package com.peltara.detection.threat.source.index;

public interface ThreatSourceIndex {
}
