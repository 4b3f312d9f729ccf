/*
 * Memberless interface; a class can implement it without defining anything.
 */
package com.peltara.detection.threat.history.ui;

public interface ThreatHistoryState {
}
