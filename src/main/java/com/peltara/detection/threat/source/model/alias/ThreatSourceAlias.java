/*
 * A methodless interface; implementing it requires writing no methods.
 */
package com.peltara.detection.threat.source.model.alias;

public interface ThreatSourceAlias {
}
