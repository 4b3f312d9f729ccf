/*
 * Declares a public type with no members for other code to implement.
 */
package com.peltara.detection.scan.alert;

public interface ScanResultState {
}
