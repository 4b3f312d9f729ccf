/*
 * Holds no method signatures, so implementers have nothing to define.
 */
package com.peltara.detection.service;

public interface ScanReceiver {
}
