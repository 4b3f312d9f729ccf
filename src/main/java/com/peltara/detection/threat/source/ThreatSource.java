/*
 * Declares no methods, giving a type with no behavior to implement.
 */
package com.peltara.detection.threat.source;

public interface ThreatSource {
}
