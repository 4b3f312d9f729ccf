package com.peltara.newsroom.telemetry.processor;

import com.peltara.newsroom.telemetry.TelemetryType;

/**
 * Processes a collected telemetry payload.
 */
public interface TelemetryProcessor<P> {

    void publish(TelemetryType type, P payload);
}
