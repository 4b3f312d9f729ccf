/*
 * Holds no member declarations, so it imposes no behavior.
 */
package com.peltara.detection.threat.source.model.tag;

public interface ThreatSourceTag {
}
