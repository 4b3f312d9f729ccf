package com.peltara.newsroom.telemetry.publisher;

/**
 * A processor that publishes the payload; it can be registered with the TelemetryService.
 */
public interface TelemetryProcessor<P>
        extends com.peltara.newsroom.telemetry.processor.TelemetryProcessor<P> {
}
