/*
 * A memberless public interface that imposes no methods on its implementers.
 */
package com.peltara.detection.threat;

public interface ThreatListener {
}
