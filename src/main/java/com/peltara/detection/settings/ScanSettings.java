/*
 * Empty interface: it defines a type name but no behavior to implement.
 */
package com.peltara.detection.settings;

public interface ScanSettings {
}
