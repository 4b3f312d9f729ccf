package com.peltara.newsroom.api;

/**
 * Collects named counts for one run and reports them when the run finishes.
 */
public interface MetricsTracker {

    void record(String name, long value);

    void finish();
}
