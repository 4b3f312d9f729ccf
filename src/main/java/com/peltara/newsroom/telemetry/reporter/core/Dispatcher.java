package com.peltara.newsroom.telemetry.reporter.core;

/**
 * The channel a telemetry sender's batches go out on.
 */
public interface Dispatcher {
}
