/*
 * Sends Metron events in two ways. dispatch and dispatchAll turn events into one batch request
 * through the MetronRequestFactory and enqueue it on the PendingRequestQueue. trySend instead
 * builds a single request and executes it at once on a client from the RestClientProvider. Only
 * trySend notifies the response listeners directly and reports whether the send succeeded.
 */
package com.peltara.telemetry.dispatch;

import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.metron.EventWrapper;
import com.peltara.metron.MetronQueueException;
import com.peltara.metron.MetronRequestFactory;
import com.peltara.metron.RequestListener;
import com.peltara.metron.ResponseEvent;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;

import java.net.HttpURLConnection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Dispatches the actual request
 *
 */
public class EventDispatcher {
    protected final PendingRequestQueue requestBuilder;
    protected final MetronRequestFactory restClientProvider;
    private final Set<RequestListener> responseListeners;
    /**
     * The field named listeners holds the RestClientProvider used by trySend, while
     * responseListeners holds the callbacks.
     */
    private final RestClientProvider listeners;

    public EventDispatcher(PendingRequestQueue requestBuilder, MetronRequestFactory restClientProvider,
                           RestClientProvider listeners, Set<RequestListener> responseListeners) {
        this.requestBuilder = requestBuilder;
        this.restClientProvider = restClientProvider;
        this.listeners = listeners;
        this.responseListeners = responseListeners;
    }

    /**
     * Sends a single event
     *
     */
    public void dispatch(EventWrapper event) throws MetronQueueException {
        // A single event becomes a one-element batch, so dispatch and dispatchAll share the same
        // enqueue path.
        List<EventWrapper> events = new LinkedList<EventWrapper>();
        events.add(event);
        dispatchAll(events);
    }

    public boolean trySend(EventWrapper event) {
        RestClient client = listeners.getClient();
        // Built outside the try block, so an exception thrown while building the request
        // propagates to the caller instead of becoming false.
        LookoutRestRequest request = restClientProvider.buildRequest(event);
        try {
            // Any exception from execute, or from a listener during notification, is caught and
            // turned into a false result.
            RestResponse restResponse = client.execute(request);
            notifyListeners(request, restResponse);
            return isSuccess(restResponse);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends multiple events in a batch
     *
     */
    public void dispatchAll(List<EventWrapper> events) throws MetronQueueException {
        LookoutRestRequest request = restClientProvider.buildBatchRequest(events);
        dispatchRequest(request);
    }

    /**
     * Only 200, 201 and 202 count as success; for example, 204 No Content or a 3xx status returns
     * false.
     */
    private boolean isSuccess(RestResponse restResponse) {
        switch (restResponse.getStatusCode()) {
            case HttpURLConnection.HTTP_OK:
            case HttpURLConnection.HTTP_CREATED:
            case HttpURLConnection.HTTP_ACCEPTED:
                return true;
            default:
                return false;
        }
    }

    private void dispatchRequest(LookoutRestRequest request) throws MetronQueueException {
        try {
            requestBuilder.enqueue(request);
        } catch (RestException e) {
            // Enqueue failure is rethrown with the RestException as its cause, so callers handle
            // one checked exception type.
            throw new MetronQueueException("LookoutRestException while trying to dispatch request", e);
        }
    }

    private void notifyListeners(LookoutRestRequest request, RestResponse restResponse) {
        // Each listener receives its own new ResponseEvent.
        for (RequestListener listener : responseListeners) {
            listener.onResponse(new ResponseEvent(request, restResponse));
        }
    }

}
