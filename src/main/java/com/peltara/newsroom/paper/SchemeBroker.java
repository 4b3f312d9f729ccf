/*
 * Routes maps of URI-keyed data to listeners by scheme name. register checks each of a listener's
 * schemes against the SchemeRegistry, which must know the scheme and match it to the given class,
 * before storing the listener. publish checks the type again and hands the same map to every
 * listener stored for that scheme, in the order they registered. close switches the broker off and
 * drops all listeners. After that, register and publish only log and return.
 */
package com.peltara.newsroom.paper;

import com.peltara.newsroom.NewsroomException;
import com.peltara.newsroom.SchemeRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Collector of data sequences grouped by predetermined schemes.
 * Maintains a view of consumers registered for the schemes.
 * Publishes each data sequence collected under a scheme to all the consumers registered
 * for that scheme.
 */
public class SchemeBroker implements Closeable {

    private static final Logger log = LoggerFactory.getLogger(SchemeBroker.class);

    private final SchemeRegistry schemeValidator;
    private final ListenerRegistry listeners;

    /**
     * Set to false only by close, and nothing sets it back, so a closed broker stays closed.
     */
    private boolean open = true;

    public SchemeBroker(SchemeRegistry schemeValidator) {
        this.schemeValidator = schemeValidator;
        listeners = new ListenerRegistry();
    }

    /**
     * Schemes are checked and added one at a time. If a later scheme fails, the listener stays
     * registered under the earlier schemes in the list. The method returns this so calls can be
     * chained.
     */
    public <T> SchemeBroker register(SchemeListener<T> listener, Class<T> clazz)
            throws NewsroomException {
        if (!open) {
            log.error("PaperDelivery is out of business, will not register: {} for: {}", listener,
                    clazz);
            return this;
        }

        for (String scheme : listener.getSchemes()) {
            if (!schemeValidator.isRegistered(scheme)) {
                throw new NewsroomException(String.format("Unregistered scheme %s", scheme));
            }
            if (!schemeValidator.matchesType(scheme, clazz)) {
                throw new NewsroomException(String.format("Scheme %s does not match type %s", scheme, clazz));
            }
            // Listeners are not de-duplicated: registering the same listener twice for a scheme
            // makes it receive each publish twice.
            listeners.addListener(scheme, listener);
        }

        return this;
    }

    @Override
    public void close() throws IOException {
        open = false;
        listeners.listenersByScheme.clear();
    }

    private static class ListenerRegistry {

        /**
         * Each value is a Collection of SchemeListener for that scheme's type, stored as Object
         * because the type differs per scheme. The unchecked casts rely on register having already
         * matched the scheme's type.
         */
        private final Map<String, Object> listenersByScheme;

        private ListenerRegistry() {
            listenersByScheme = new HashMap<>();
        }

        /**
         * Returns null for a scheme that never had a listener added.
         */
        private <T> Collection<SchemeListener<T>> getListeners(String scheme) {
            return (Collection<SchemeListener<T>>) listenersByScheme.get(scheme);
        }

        private <T> void addListener(String scheme, SchemeListener<T> listener) {
            Collection<SchemeListener<T>> listeners =
                    (Collection<SchemeListener<T>>) listenersByScheme.get(scheme);
            if (listeners == null) {
                listeners = new ArrayList<>();
                listenersByScheme.put(scheme, listeners);
            }
            listeners.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void publish(String scheme, Map<URI, T> data, Class<T> type) throws ClassCastException {
        if (!open) {
            log.error("PaperDelivery is out of business, will not register: {} for: {}", scheme, Arrays.toString(data.values().toArray()));
            return;
        }
        if (!schemeValidator.matchesType(scheme, type)) {
            throw new ClassCastException(String.format("Scheme %s does not match type %s", scheme, type));
        }

        Collection<SchemeListener<T>> schemeListeners = listeners.getListeners(scheme);
        if (schemeListeners == null) {
            log.error("[Newsroom] No listeners found for scheme {}", scheme);
            return;
        }
        for (SchemeListener<T> listener : schemeListeners) {
            log.debug("[Newsroom] publishing to {}", listener);
            // Every listener receives the same map instance that the caller passed in.
            listener.onData(data);
        }
    }
}
