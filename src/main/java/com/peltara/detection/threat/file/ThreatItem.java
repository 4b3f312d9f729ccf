/*
 * Carries no method signatures, so implementations have nothing they must override.
 */
package com.peltara.detection.threat.file;

public interface ThreatItem {
}
