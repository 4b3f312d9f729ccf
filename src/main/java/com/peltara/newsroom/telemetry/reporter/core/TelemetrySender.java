package com.peltara.newsroom.telemetry.reporter.core;

import com.peltara.newsroom.telemetry.reporter.BatchSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Sends the entries of its notifier's next update as one batch.
 */
public abstract class TelemetrySender<T, P> {

    private static final Logger LOG = LoggerFactory.getLogger(TelemetrySender.class);

    private final BatchSender<Collection<T>, P> batchSender;

    protected TelemetrySender(BatchSender<Collection<T>, P> batchSender) {
        this.batchSender = batchSender;
    }

    /**
     * Waits for the next update of this sender's entries and sends them then.
     */
    public void requestSend() {
        getRegistry().addListener(new UpdateNotifier.Listener<T>() {
            @Override
            public void onUpdate(Map<URI, T> entries) {
                LOG.debug("[{}] sending {} {} entries", getDispatcher(), entries.size(), getName());
                batchSender.send(new ArrayList<>(entries.values()));
            }
        });
    }

    protected abstract Dispatcher getDispatcher();

    protected abstract UpdateNotifier<T> getRegistry();

    protected abstract String getName();
}
