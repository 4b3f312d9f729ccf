/*
 * Defines a bare type with no methods for other classes to implement.
 */
package com.peltara.detection.threat.file.list.holder.card;

public interface ThreatCardHolder {
}
