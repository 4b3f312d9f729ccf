package com.peltara.newsroom.telemetry.reporter;

/**
 * Sends a batch of entries and returns the send's result.
 */
public interface BatchSender<I, P> {

    P send(I batch);
}
