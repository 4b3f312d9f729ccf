package com.peltara.plugin.history;

/**
 * Told by a HistoryTracker when it starts tracking browser history for this listener.
 */
public interface HistoryTrackerListener {
}
