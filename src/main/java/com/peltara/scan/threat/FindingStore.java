/*
 * Marker interface with no methods; FindingRegistry implements it.
 */
package com.peltara.scan.threat;

public interface FindingStore {
}
