package com.peltara.networksecurity.network;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.peltara.androidcommons.util.ComponentToggler;

/**
 * Starts and stops network change monitoring.
 */
public class NetworkMonitor {
    /**
     * This receiver is enabled and disabled together with the callback.
     */
    static final Class<? extends BroadcastReceiver> RECEIVER_CLASS = ConnectivityReceiver.class;
    final ComponentToggler settings;
    final NetworkChangeCallback callback;

    public NetworkMonitor(final Context context) {
        this(new ComponentToggler(context), new CallbackFactory(context));
    }

    /**
     * Unregister the callback from connectivity service and receiver from Android component service.
     */
    public void stop() {
        // The receiver is disabled on every SDK version; the callback is null below Lollipop.
        settings.setComponentEnabled(RECEIVER_CLASS, false);
        if (callback != null) {
            callback.unregister();
        }
    }

    /**
     * Registers the callback with the connectivity service and Android receiver with component service.
     */
    public void start() {
        // The receiver is enabled on every SDK version. The callback exists only from Lollipop on.
        settings.setComponentEnabled(RECEIVER_CLASS, true);
        if (callback != null) {
            callback.register();
        }
    }

    NetworkMonitor(final ComponentToggler settings, final CallbackFactory factory) {
        this.settings = settings;
        // The callback is created once and reused across start() and stop() cycles.
        callback = factory.createCallback();
    }
}
