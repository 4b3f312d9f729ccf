/*
 * Handles device-admin broadcasts. onReceive matches the action against four fixed strings and
 * runs the matching static hook; the enable and disable hooks notify listeners from the static
 * lists. It then injects the dispatcher and hands it the action plus a provider of this
 * broadcast's result extras. Listeners are notified before injection, and dispatch runs for every
 * action, matched or not.
 */
package com.peltara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltara.app.core.AppComponent;
import com.peltara.app.core.devadmin.AdminListener;
import com.peltara.app.core.devadmin.EnabledListener;
import com.peltara.y0.n.k0.deviceadmin.DeviceAdminEventDispatcher;
import com.peltara.components.Components;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceAdminReceiver extends BroadcastReceiver {


    /**
     * Copy-on-write lists let listeners be added or removed while a hook iterates, and each loop
     * sees a snapshot. Enabled listeners are cleared after each enable broadcast; admin listeners
     * are not cleared here.
     */
    private static final List<EnabledListener> enabledListeners =
            new CopyOnWriteArrayList<>();
    private static final List<AdminListener> adminListeners =
            new CopyOnWriteArrayList<>();


    /**
     * Package-private so DeviceAdminReceiverInjector can assign it. It stays null until onReceive
     * injects it.
     */
    DeviceAdminEventDispatcher callbackHandler;


    /**
     * Contained factory for a result extras bundle.
     */
    private final DeviceAdminEventDispatcher.ExtrasProvider resultExtrasCallback = new DeviceAdminEventDispatcher.ExtrasProvider() {
        @Override
        public Bundle getBundle(boolean makeMap) {
            // Reads the extras of the broadcast currently being handled. Passing true for makeMap
            // asks Android to create an empty bundle if none exists.
            return getResultExtras(makeMap);
        }
    };

    static {
        new CopyOnWriteArrayList<>();
    }

    private static void onDisableRequested(Context context, Intent intent) {
        for (AdminListener listener : adminListeners) {
            listener.onDisableRequested();
        }
    }

    public static void onDisabled(Context context, Intent intent) {
        for (AdminListener listener : adminListeners) {
            listener.onDisabled();
        }
    }

    public static void onEnabled(Context context, Intent intent) {
        for (EnabledListener listener : enabledListeners) {
            listener.onEnabled();
        }
        // Enabled listeners are one-shot: each is notified by at most one enable broadcast and
        // then removed.
        clearListeners();
    }

    @Deprecated
    public static void clearListeners() {
        enabledListeners.clear();
    }

    private static void onPasswordChanged(Context context, Intent intent) {

    }

    /**
     * Notifies the registered listeners of the admin action, then passes it to the dispatcher.
     *
     * @param context   {@link Context}
     * @param intent    {@link Intent}
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.app.action.ACTION_PASSWORD_CHANGED".equals(action)) {
            onPasswordChanged(context, intent);
        } else if ("android.app.action.DEVICE_ADMIN_ENABLED".equals(action)) {
            onEnabled(context, intent);
        } else if ("android.app.action.DEVICE_ADMIN_DISABLE_REQUESTED".equals(action)) {
            onDisableRequested(context, intent);
        } else if ("android.app.action.DEVICE_ADMIN_DISABLED".equals(action)) {
            onDisabled(context, intent);
        }
        // Injection happens on every broadcast and before dispatch, because callbackHandler is
        // otherwise unset.
        Components.getComponent(AppComponent.class).inject(this);
        callbackHandler.dispatch(resultExtrasCallback, action);
    }

}
