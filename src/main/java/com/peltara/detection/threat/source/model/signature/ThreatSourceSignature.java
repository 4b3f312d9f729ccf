/*
 * Bare interface declaration with no methods for implementers to provide.
 */
package com.peltara.detection.threat.source.model.signature;

public interface ThreatSourceSignature {
}
