/*
 * Declares no members; it names a type with no contract attached.
 */
package com.peltara.detection.threat.source.model.origin;

public interface ThreatSourceOrigin {
}
