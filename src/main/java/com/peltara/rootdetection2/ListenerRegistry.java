/*
 * Keeps a process-wide set of root detection listeners and hands out a broadcaster that passes
 * each status, secure-state and threat event on to them. Listeners are added through addListener.
 * The broadcaster logs each event on the calling thread, then posts the delivery to the main
 * looper, so listeners run on the main thread in the set's unordered iteration order.
 */
package com.peltara.rootdetection2;

import android.os.Handler;
import android.os.Looper;

import com.peltara.rootdetection.RootDetectionListener;
import com.peltara.rootdetection.RootDetectionStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.model.OsClassifiedThreat;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    private static final Logger LOG = LoggerFactory.getLogger(ListenerRegistry.class);

    /**
     * Static, so every registry instance and every broadcaster share one set; adding the same
     * listener twice leaves one entry.
     */
    private static Set<RootDetectionListener> listeners = new HashSet<>();

    public synchronized RootDetectionListener createBroadcaster() {
        // The broadcaster keeps a reference to the shared set, not a copy, so listeners added
        // after it is created also receive later events.
        return new ListenerBroadcaster(listeners);
    }

    synchronized void addListener(RootDetectionListener listener) {
        listeners.add(listener);
    }

    // Forwards every event to all registered listeners on the main thread.
    private class ListenerBroadcaster implements RootDetectionListener {
        private final Set<RootDetectionListener> listeners;
        private final Handler handler;

        ListenerBroadcaster(Set<RootDetectionListener> listeners) {
            this(listeners,  new Handler(Looper.getMainLooper()));
        }

        ListenerBroadcaster(Set<RootDetectionListener> listeners, Handler handler) {
            this.listeners = listeners;
            this.handler = handler;
        }

        @Override
        public void onStatus(final RootDetectionStatus status) {
            LOG.debug("[root-detection] onPublish: category={}, secure={}",
                    status.getCategory(), status.isSecure());

            // The loop runs when the main looper handles the post, so it sees the set as it is
            // then, not as it was when the event arrived.
            handler.post(() -> {
                for (RootDetectionListener listener : listeners) {
                    listener.onStatus(status);
                }
            });
        }

        @Override
        public void onSecureChanged(final boolean isSecure) {
            LOG.debug("[root-detection] onCommandBasedRootDetection isSecure: {}", isSecure);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (RootDetectionListener listener : listeners) {
                        listener.onSecureChanged(isSecure);
                    }
                }
            });
        }

        @Override
        public void onThreat(OsClassifiedThreat threat) {
            LOG.debug("[root-detection] onThreatStateChange: {}", threat);
            
            handler.post(() -> {
                for (RootDetectionListener registeredListener : listeners) {
                    registeredListener.onThreat(threat);
                }
            });
        }
    }
}
