package com.peltara.riskyconfig.internal;

import android.os.Handler;
import android.os.Looper;

import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threat.Threats;

/**
 * Listener holder class for ina Activity context for
 * allowing ConfigReporter to execute listener in main thread
 */
class ListenerHolder {

    private static final Logger LOG = LoggerFactory.getLogger(ListenerHolder.class);
    /**
     * Static, so every ListenerHolder instance shares the most recently set listener.
     */
    private static RiskyConfigListener listener = null;

    /**
     * Get listener for current context to execute in main thread
     * or if listener was not set - execute to LoggingListener to avoid NP
     * @return MainThreadListener with delegated listener
     */
    synchronized RiskyConfigListener getListener() {
        // With no listener set, results are only logged, so callers never need a null check.
        if (listener != null) {
            return new MainThreadListener(listener);
        } else {
            return new LoggingListener();
        }
    }

    /**
     * Set listener for current context
     * @param listener -risky config listener
     */
    synchronized void setListener(RiskyConfigListener listener) {
        ListenerHolder.listener = listener;
    }

    /**
     * MainThreadListener executes call in the main thread.
     */
    private class MainThreadListener implements RiskyConfigListener {

        private final RiskyConfigListener delegate;

        private final Handler handler;

        MainThreadListener(RiskyConfigListener delegate) {
            this(delegate, new Handler(Looper.getMainLooper()));
        }

        MainThreadListener(RiskyConfigListener delegate, Handler handler) {
            this.delegate = delegate;
            this.handler = handler;
        }

        @Override
        public void onNotification(final Threats threats) {
            // Posted to the main looper, so delivery happens after this call returns, even when
            // called on the main thread.
            handler.post(new Runnable() {
                @Override public void run() {
                    delegate.onNotification(threats);
                }
            });
        }

        @Override public void onStatusChanged(final RiskyConfigStatus status) {
            handler.post(new Runnable() {
                @Override public void run() {
                    delegate.onStatusChanged(status);
                }
            });
        }
    }

    /**
     * LoggingListener logs the result
     */
    private class LoggingListener implements RiskyConfigListener {
        @Override
        public void onNotification(Threats threats) {
            LOG.info("[RiskyConfig] Config threat: {}", threats);
        }

        @Override public void onStatusChanged(RiskyConfigStatus status) {
            LOG.info("[RiskyConfig] NoneListener onNotify: {}", status);
        }
    }

}
