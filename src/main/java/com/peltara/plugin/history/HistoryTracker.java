package com.peltara.plugin.history;

/**
 * Tracks browser history for one listener between start and stop.
 */
public interface HistoryTracker {
    void start(HistoryTrackerListener listener);

    void stop();
}
