package com.peltara.persistentqueue.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.peltara.components.Components;
import com.peltara.pendingqueue.PersistentQueueProvider;
import com.peltara.persistentqueue.internal.converter.RequestSerializer;
import com.peltara.persistentqueue.internal.converter.impl.QueueSettings;
import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap;
import com.peltara.persistentqueue.internal.request.PersistentRequest;
import com.peltara.persistentqueue.internal.storage.PersistentQueueStore;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestComponent;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.loadshed.LoadShedException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the requests waiting in the persistent queues, oldest first, on one background thread
 * shared by every queue. A request leaves its queue once the server has answered it with a
 * status below 500; the answer goes to the queue's {@link com.peltara.pendingqueue.RequestCallback}.
 * A request that cannot be sent, or that the server answers with a 5xx, stays for the next run,
 * until it has failed {@link #MAX_ATTEMPTS} times, and stops the run of its queue so that order is kept.
 */
public class QueueProcessingScheduler {
    private static final Logger log = LoggerFactory.getLogger(QueueProcessingScheduler.class);
    static final int MAX_ATTEMPTS = 5;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context context;
    private QueueProcessor processor;

    public QueueProcessingScheduler(Context context) {
        this.context = context;
    }

    QueueProcessingScheduler(QueueProcessor processor) {
        this.context = null;
        this.processor = processor;
    }

    public void scheduleQueue(final String queueName) {
        executor.execute(() -> processor().process(queueName));
    }

    public void scheduleAll() {
        executor.execute(() -> {
            QueueProcessor queueProcessor = processor();
            for (String queueName : queueProcessor.store.getQueueNames()) {
                queueProcessor.process(queueName);
            }
        });
    }

    private synchronized QueueProcessor processor() {
        if (processor == null) {
            PersistentQueueProvider provider = Components.getComponent(PersistentQueueProvider.class);
            processor = new QueueProcessor(
                    new PersistentQueueStore(context, new QueueSettings(new Gson()), provider.getFeatureToggle()),
                    new QueueSettings(new Gson()),
                    Components.getComponent(RestComponent.class).getClientProvider(),
                    provider.getPersistentQueueCache());
        }
        return processor;
    }

    static class QueueProcessor {
        final PersistentQueueStore store;
        private final RequestSerializer serializer;
        private final RestClientProvider clientProvider;
        private final PersistentQueueEventListenerMap listeners;

        QueueProcessor(PersistentQueueStore store, RequestSerializer serializer,
                       RestClientProvider clientProvider, PersistentQueueEventListenerMap listeners) {
            this.store = store;
            this.serializer = serializer;
            this.clientProvider = clientProvider;
            this.listeners = listeners;
        }

        void process(String queueName) {
            PersistentRequest persisted;
            while ((persisted = store.getFirstForQueue(queueName)) != null) {
                LookoutRestRequest request;
                try {
                    request = serializer.deserialize(persisted.getRequestBody());
                } catch (RequestSerializer.RequestConversionException e) {
                    log.error("[persistent-queue] Dropping unreadable request {}", persisted, e);
                    store.remove(persisted);
                    continue;
                }

                RestResponse response;
                try {
                    response = clientProvider.getClient().execute(request);
                    if (response.getStatusCode() >= 500) {
                        throw new RestException("Server error " + response.getStatusCode());
                    }
                } catch (RestException e) {
                    persisted.incrementNumberOfAttempts();
                    if (persisted.getNumberOfAttempts() >= MAX_ATTEMPTS) {
                        log.warn("[persistent-queue] Dropping request after {} attempts", persisted.getNumberOfAttempts(), e);
                        store.remove(persisted);
                        continue;
                    }
                    log.info("[persistent-queue] Request of {} failed, will retry", queueName, e);
                    store.updateAttempts(persisted);
                    return;
                } catch (LoadShedException e) {
                    log.info("[persistent-queue] Service of {} is load shedding: {}", queueName, e.getMessage());
                    return;
                }

                store.remove(persisted);
                listeners.notifyListener(queueName, request, response);
            }
        }
    }
}
