package com.peltara.app.core.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SettingsToggler - Toggles a system setting by sending its URI to the settings app widget provider.
 */
public class SettingsToggler {

    private static final Logger log = LoggerFactory.getLogger(SettingsToggler.class);

    /**
     * Blocks the caller for at most 10 seconds. No scheduler is given, so the result receiver runs
     * on the main thread; a call from the main thread therefore waits the full time.
     */
    public static void toggleSetting(Context context, String toggleUri) {
        // Address the settings app widget provider directly
        Intent intent = new Intent();

        intent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");

        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        intent.setData(Uri.parse(toggleUri));

        // Put up an ordered broadcast and wait for the receiver to respond
        BroadcastReceiver r = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (this) {
                    this.notifyAll();
                }
            }
        };

        // Ordered so that r receives the result after the provider. No receiver permission is
        // required, and the initial result code is -1.
        context.sendOrderedBroadcast(intent, null, r, null, -1, null, null);

        try {
            synchronized (r) {
                // Wait for at most 10 seconds
                r.wait(10000);
            }
        } catch (InterruptedException e) {
            log.warn("Toggle '" + toggleUri + "' did not respond in 10 seconds.");
        }
    }

}
