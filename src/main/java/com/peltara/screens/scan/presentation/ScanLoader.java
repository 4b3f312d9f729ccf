package com.peltara.screens.scan.presentation;

/**
 * Starts loading what the scan screen shows.
 */
public interface ScanLoader {
    void load();
}
