/*
 * Public interface with no members; implementing it adds no obligations.
 */
package com.peltara.detection.service;

public interface ScanResult {
}
