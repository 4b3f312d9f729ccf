/*
 * Defines no operations, so implementers are bound to no behavior.
 */
package com.peltara.detection.threat.source.model.category;

public interface ThreatSourceCategory {
}
