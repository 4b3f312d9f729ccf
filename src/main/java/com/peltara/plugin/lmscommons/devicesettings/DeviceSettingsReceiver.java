package com.peltara.plugin.lmscommons.devicesettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.core.AppComponent;
import com.peltara.components.Components;

/**
 * Receives locale and time zone changes (manifest: ACTION_LOCALE_CHANGED, ACTION_TIMEZONE_CHANGED)
 * and hands them to the {@link DeviceSettingsHandler}, off the main thread.
 */
public class DeviceSettingsReceiver extends BroadcastReceiver {

    /** Set by {@link AppComponent#inject(DeviceSettingsReceiver)}. */
    DeviceSettingsHandler deviceSettingsHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())
                && !Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            return;
        }
        if (deviceSettingsHandler == null) {
            Components.getComponent(AppComponent.class).inject(this);
        }
        final DeviceSettingsHandler handler = deviceSettingsHandler;
        final PendingResult pendingResult = goAsync();
        new Thread(() -> {
            try {
                handler.onReceive();
            } finally {
                pendingResult.finish();
            }
        }, "DeviceSettingsReceiver").start();
    }

    /**
     * Members injection, for the component's inject(DeviceSettingsReceiver).
     */
    public static void injectDeviceSettingsHandler(DeviceSettingsReceiver instance, DeviceSettingsHandler handler) {
        instance.deviceSettingsHandler = handler;
    }
}
