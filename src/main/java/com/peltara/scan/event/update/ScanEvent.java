package com.peltara.scan.event.update;

/**
 * Posted on the scan's event bus when the state of a scan changes, so that views showing scan
 * progress refresh.
 */
public class ScanEvent {
    private final long timestamp = System.currentTimeMillis();

    public long getTimestamp() {
        return timestamp;
    }
}
