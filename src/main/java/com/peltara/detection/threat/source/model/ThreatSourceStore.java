/*
 * Contains no declarations, so it adds a type and nothing more.
 */
package com.peltara.detection.threat.source.model;

public interface ThreatSourceStore {
}
