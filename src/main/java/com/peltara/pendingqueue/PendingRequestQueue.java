package com.peltara.pendingqueue;

import android.content.Context;

import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.androidcommons.util.MainThreadGuard;
import com.peltara.components.Components;
import com.peltara.persistentqueue.internal.QueueProcessingScheduler;
import com.peltara.persistentqueue.internal.converter.RequestSerializer;
import com.peltara.persistentqueue.internal.converter.impl.QueueSettings;
import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap;
import com.peltara.persistentqueue.internal.storage.PersistentQueueStore;
import com.peltara.persistentqueue.internal.request.PersistentRequest;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestException;

/**
 * Class to queue the LookoutRestRequest object and process them
 */
public class PendingRequestQueue {
    private final String queueName;
    private final RequestSerializer requestSerializer;
    private final PersistentQueueStore queueStore;
    private final QueueProcessingScheduler scheduler;
    private final EventLogger analytics;
    private final PersistentQueueEventListenerMap queueBackend;
    private final MainThreadGuard utils;

    /**
     * Contructor. Initializes the internal members
     * @param context Context object
     * @param queueName Name of the queue
     */
    public PendingRequestQueue(Context context, String queueName) {

        // Builds the real collaborators. PersistentQueueProvider and Component must already be
        // registered in Components before this runs. The serializer and the store each get their
        // own QueueSettings instance.
        this(queueName,
             new QueueSettings(new com.google.gson.Gson()),
             new PersistentQueueStore(context,
                     new QueueSettings(new com.google.gson.Gson()),
                     Components.getComponent(PersistentQueueProvider.class)
                     .getFeatureToggle()),
             new QueueProcessingScheduler(context),
             new MainThreadGuard(),
             Components.getComponent(Component.class).getEventLogger(),
             new PersistentQueueEventListenerMap());
    }

    /**
     * Tries to queues the request for the queue object. If the action is not successful it
     * doesn't throw any error
     * @param req LookoutRestRequest
     * @return boolean indication if the request was added to the queue
     */
    public boolean tryEnqueue(LookoutRestRequest req) {
        // Serializing and writing to the persistent store happen on the calling thread, so callers
        // must be off the main thread.
        utils.assertNotMainThread();

        String payload = requestSerializer.serialize(req);

        PersistentRequest request = new PersistentRequest(null, queueName, payload, 0);

        // A rejected add returns false without throwing. Nothing is scheduled or logged in that
        // case.
        boolean added = queueStore.add(request);
        if (added) {
            scheduleProcessing();
            // The event name embeds the queue name. For example, queue "uploads" logs
            // "persistent.queue.uploads.enqueue".
            analytics.logEvent("persistent.queue." + queueName + ".enqueue");
        }

        return (added);
    }

    /**
     * Queues the request for the queue object. Throws RestException if the
     * queuing of the request is not successful.
     * @param req LookoutRestRequest
     * @throws RestException
     */
    public void enqueue(LookoutRestRequest req) throws RestException {
        // Same path as tryEnqueue, but a rejected add becomes a RestException for callers that
        // must know it failed.
        boolean added = tryEnqueue(req);

        if (added == false) {
            throw new RestException("Unable to add request to queue");
        }
    }

    private void scheduleProcessing() {
        scheduler.scheduleQueue(queueName);
    }

    /**
     * Constructor. Initializes the internal members
     * @param queueName Name of the queue
     * @param requestSerializer RequestSerializer to serialize the request object to string form
     * @param queueStore PersistentQueueStore to store the request in the string format
     * @param scheduler QueueProcessingScheduler to schedule the request for processing
     * @param utils MainThreadGuard utility
     * @param analytics EventLogger to log the telemetry
     * @param queueBackend PersistentQueueEventListenerMap to keep track of the callbacks
     */
    PendingRequestQueue(String queueName,
            RequestSerializer requestSerializer,
            PersistentQueueStore queueStore,
            QueueProcessingScheduler scheduler,
            MainThreadGuard utils,
            EventLogger analytics,
            PersistentQueueEventListenerMap queueBackend) {

        // Package-private so tests can pass their own collaborators.
        this.queueName = queueName;
        this.requestSerializer = requestSerializer;
        this.queueStore = queueStore;
        this.scheduler = scheduler;
        this.utils = utils;
        this.analytics = analytics;
        this.queueBackend = queueBackend;
    }

    /**
     * Adds the RequestCallback for this queue to the callback wrapper
     * @param callback RequestCallback
     */
    public void processRequests(RequestCallback callback) {
        // Only registers the callback under this queue's name and does not start processing. Use
        // triggerProcessing to start it.
        queueBackend.addListener(queueName, callback);
    }

    /**
     * Schedules the queue for processing
     */
    public void triggerProcessing() {
        // Schedules this queue only, whether or not anything was enqueued since the last run.
        scheduleProcessing();
    }
}
