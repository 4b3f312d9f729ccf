package com.peltara.plugin.notifications.internal;

import android.content.Intent;

/**
 * Receives the intents and messages routed from notifications.
 */
public interface NotificationCallbacks {

    void onIntent(Intent intent);

    void onMessage(String message);
}
