/*
 * Declares an interface type with nothing inside it to implement.
 */
package com.peltara.detection.threat.source.model.version;

public interface ThreatSourceVersion {
}
