package com.peltara.apk.stats;

/**
 * A scanner whose scans are counted; it is handed to the scan counter of each full scan.
 */
public interface ScanStatsListener {
}
