package com.peltara.newsroom.telemetry;

import java.util.concurrent.Future;

/**
 * The outcome of one telemetry request: done once the telemetry was collected and processed.
 */
public interface TelemetryResult extends Future<Void> {
}
