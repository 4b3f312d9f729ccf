/*
 * Declares no methods; implementing it places no requirements on a class.
 */
package com.peltara.detection.threat.file.list;

public interface ThreatViewState {
}
