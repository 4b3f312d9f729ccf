package com.peltara.plugin.notifications.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.components.Components;
import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.plugin.notifications.NotificationComponent;

/**
 * Receives the clicks and dismissals of notifications posted by NotificationCore and relays them
 * as in-app broadcasts, which NotificationCore handles.
 */
public class NotificationActionReceiver extends BroadcastReceiver {

    AasLauncherBroadcaster aasLauncherBroadcaster;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (aasLauncherBroadcaster == null) {
            Components.getComponent(NotificationComponent.class).registerActionReceiver(this);
        }
        aasLauncherBroadcaster.send(context, intent);
    }
}
