/*
 * Public interface without methods; it adds a type but no contract.
 */
package com.peltara.detection.threat.detail;

public interface ThreatDetail {
}
