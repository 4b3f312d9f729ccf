package com.peltara.newsroom.telemetry;

import com.peltara.newsroom.support.TaskExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the registered collector and processor for a telemetry request.
 */
final class TelemetryHandler {

    private static final Logger LOG = LoggerFactory.getLogger(TelemetryHandler.class);

    private TelemetryHandler() {
    }

    static class HandlerEntry<P> {
        private final TelemetryService.Registration<P> registration;

        HandlerEntry(TelemetryService.Registration<P> registration) {
            this.registration = registration;
        }

        /**
         * The task collects on the calling executor thread, then queues the processing on the
         * executor. The future completes after processing, or exceptionally when either step
         * fails or processing cannot be queued.
         */
        Runnable createTask(final TelemetryFuture future, final TaskExecutor executor) {
            return new Runnable() {
                @Override
                public void run() {
                    final P payload;
                    try {
                        payload = registration.getCollector().collect();
                    } catch (Exception e) {
                        LOG.error("Telemetry {} collection failed", registration.getKey().getName(), e);
                        future.completeExceptionally(e);
                        return;
                    }
                    Runnable process = new Runnable() {
                        @Override
                        public void run() {
                            if (future.isCancelled()) {
                                return;
                            }
                            try {
                                registration.getProcessor().publish(registration.getKey(), payload);
                                future.complete(null);
                            } catch (RuntimeException e) {
                                future.completeExceptionally(e);
                                throw e;
                            }
                        }
                    };
                    if (executor.submit(process) == null) {
                        future.completeExceptionally(new IllegalStateException(
                                "TelemetryService is closed: failed to queue processing of "
                                        + registration.getKey().getName()));
                    }
                }
            };
        }
    }
}
