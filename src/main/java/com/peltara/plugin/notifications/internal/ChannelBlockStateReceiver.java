package com.peltara.plugin.notifications.internal;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.plugin.notifications.NotificationChannelDescription;

import rx.Emitter;

/**
 * Emits the new blocked state each time the user blocks or unblocks the given channel. Registered
 * by NotificationsModule.observeChannelBlocked for the time of one subscription.
 */
class ChannelBlockStateReceiver extends BroadcastReceiver {
    private final NotificationsModule module;
    private final NotificationChannelDescription channelDescription;
    private final Emitter<Boolean> emitter;

    ChannelBlockStateReceiver(NotificationsModule module, NotificationChannelDescription channelDescription, Emitter<Boolean> emitter) {
        this.module = module;
        this.channelDescription = channelDescription;
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = intent.getStringExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID);
        if (channelDescription.getId().equals(channelId)) {
            emitter.onNext(intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false));
        }
    }
}
