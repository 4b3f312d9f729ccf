/*
 * Empty public interface that imposes no methods on any implementer.
 */
package com.peltara.detection.threat.source.model.hash;

public interface ThreatSourceHash {
}
