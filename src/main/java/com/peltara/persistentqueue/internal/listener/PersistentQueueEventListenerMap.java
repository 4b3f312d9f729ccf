package com.peltara.persistentqueue.internal.listener;

import com.peltara.pendingqueue.RequestCallback;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This class stores all callbacks (a.k.a. listeners) that notify users when their requests
 * fail. All listeners are put in the map with a queue name as the key.
 * To notify users when requests fail, call {@link #notifyListener(String, LookoutRestRequest,
 * RestResponse)}.
 */
public class PersistentQueueEventListenerMap {
    /**
     * Static, so every instance shares one map. Each queue holds one listener, and a later
     * addListener for the same queue replaces the earlier one.
     */
    private static final Map<String, RequestCallback> listeners = new HashMap<>();
    private final Logger logger = LoggerFactory.getLogger(PersistentQueueEventListenerMap.class);

    /**
     * Adds a listener for request failure.
     *
     * @param queue queue name used to lookup callbacks
     * @param listener callback to notify when request fails once
     */
    public void addListener(String queue, RequestCallback listener) {
        // Null or empty queue names and null listeners are dropped with only a warning.
        if (StringUtils.isEmpty(queue) || listener == null) {
            logger.warn("[PersistentQueueEventListenerMap] Trying to add a null entry to listener list");
            return;
        }
        listeners.put(queue, listener);
    }

    /**
     * Notifies interested listeners of an error.
     */
    public void notifyListener(String queue, LookoutRestRequest request, RestResponse response) {
        // Queues with no listener are skipped silently. The callback runs on the caller's thread.
        RequestCallback listener = listeners.get(queue);
        if (listener != null) {
            listener.onResponse(request, response);
        }
    }
}
