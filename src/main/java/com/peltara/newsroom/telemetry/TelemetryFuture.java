package com.peltara.newsroom.telemetry;

import java.util.concurrent.CompletableFuture;

/**
 * Completed by the request's task; cancelling it before the task starts skips the task.
 */
public class TelemetryFuture extends CompletableFuture<Void> implements TelemetryResult {
}
