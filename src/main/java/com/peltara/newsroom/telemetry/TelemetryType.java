package com.peltara.newsroom.telemetry;

/**
 * A kind of telemetry the service collects; also the key it is registered under.
 */
public interface TelemetryType {

    String getName();
}
