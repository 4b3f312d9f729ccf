/*
 * Fans SafetyNet callbacks out to registered listeners on the main thread. Listeners live in one
 * static set shared by every notifier instance. Each dispatcher from newDispatcher keeps a
 * reference to that same set rather than a copy, so listeners added later are still reached by
 * dispatchers created earlier. A dispatcher logs each event on the calling thread and posts the
 * delivery to a Handler on the main looper.
 */
package com.peltara.h1.safetynet;

import android.os.Handler;
import android.os.Looper;

import com.peltara.safetynet.SafetyNetCheckListener;
import com.peltara.safetynet.SafetyNetStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Set;

class SafetyNetNotifier {
    private final static Logger logger = LoggerFactory.getLogger(SafetyNetNotifier.class);

    private static Set<SafetyNetCheckListener> listeners = new HashSet<>();

    /**
     * Returns a new dispatcher (a SafetyNetCheckListener that forwards events on to the registered
     * listeners on the main thread).
     */
    public synchronized SafetyNetCheckListener newDispatcher() {
        return new MainThreadDispatcher(listeners);
    }

    synchronized void addListener(SafetyNetCheckListener listener) {
        // A HashSet ignores a listener that is already present, and the order in which listeners
        // are called is unspecified.
        listeners.add(listener);
    }

    private static class MainThreadDispatcher implements SafetyNetCheckListener {
        private final Set<SafetyNetCheckListener> listeners;
        private final Handler handler;

        MainThreadDispatcher(Set<SafetyNetCheckListener> listeners) {
            this(listeners, new Handler(Looper.getMainLooper()));
        }

        /**
         * Lets any Handler be used; the one-argument constructor binds to the main looper.
         */
        MainThreadDispatcher(Set<SafetyNetCheckListener> listeners, Handler handler) {
            this.listeners = listeners;
            this.handler = handler;
        }


        @Override
        public void onSecure(final boolean isSecure) {
            logger.debug("[SafetyNet] onSafetyNetDetection: isSecure={}", isSecure);
            handler.post(new Runnable() {
                public void run() {
                    for (SafetyNetCheckListener listener : listeners) {
                        listener.onSecure(isSecure);
                    }
                }
            });
        }

        @Override
        public void onThreat(final SafetyNetStatus status) {
            // The status is read here on the calling thread before posting, so a null status
            // throws before any listener is reached.
            logger.debug("[SafetyNet] onPublish: category={}, secure={}", status.getCategory(), status.getSecure());
            handler.post(new Runnable() {
                public void run() {
                    for (SafetyNetCheckListener listener : listeners) {
                        listener.onThreat(status);
                    }
                }
            });
        }
    }
}
