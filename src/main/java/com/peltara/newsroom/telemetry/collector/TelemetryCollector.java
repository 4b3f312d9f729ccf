package com.peltara.newsroom.telemetry.collector;

/**
 * Collects one telemetry payload.
 */
public interface TelemetryCollector<P> {

    P collect() throws Exception;
}
