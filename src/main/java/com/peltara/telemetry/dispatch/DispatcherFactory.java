/*
 * Builds EventDispatchers over two named persistent queues, "metron" and "metron_priority". Each
 * call creates a fresh queue through ClientFactoryProvider and passes a new ResponseNotifier over
 * the shared listener set to the queue's processRequests. It then wraps that queue with a new
 * MetronRequestFactory, the given RestClientProvider and the same listeners.
 */
package com.peltara.telemetry.dispatch;

import android.content.Context;

import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.metron.ClientFactoryProvider;
import com.peltara.metron.MetronRequestFactory;
import com.peltara.metron.RequestListener;
import com.peltara.restclient.RestClientProvider;

import java.util.Set;

public class DispatcherFactory {

    private final ClientFactoryProvider clientFactory;
    private final RestClientProvider restClientProvider;
    private final Set<RequestListener> listeners;

    public DispatcherFactory(Context context, RestClientProvider restClientProvider, Set<RequestListener> listeners) {
        this.clientFactory = new ClientFactoryProvider(context);
        this.restClientProvider = restClientProvider;
        this.listeners = listeners;
    }

    public EventDispatcher createMetronDispatcher() {

        ResponseNotifier notifier = new ResponseNotifier(listeners);
        PendingRequestQueue requestBuilder = clientFactory.createClient("metron");
        // The notifier is registered before the dispatcher is returned, so responses to requests
        // handled by the queue can reach the listeners.
        requestBuilder.processRequests(notifier);

        return new EventDispatcher(requestBuilder, new MetronRequestFactory(), restClientProvider, listeners);
    }

    public EventDispatcher createMetronPriorityDispatcher() {

        ResponseNotifier notifier = new ResponseNotifier(listeners);
        // Same wiring as createMetronDispatcher; only the queue tag differs.
        PendingRequestQueue requestBuilder = clientFactory.createClient("metron_priority");
        requestBuilder.processRequests(notifier);

        return new EventDispatcher(requestBuilder, new MetronRequestFactory(), restClientProvider, listeners);
    }
}
