package com.peltara.plugin.notifications.internal.sticky;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.peltara.components.Components;
import com.peltara.plugin.notifications.NotificationComponent;
import com.peltara.plugin.notifications.NotificationService;

import rx.Subscription;

/**
 * Foreground service that carries the sticky status notification; Router starts and stops it.
 */
public class StickyNotificationService extends Service implements NotificationService {
    public static final String ACTION_START = "com.peltara.plugin.notifications.STICKY_START";

    private StickyNotificationHandler handler;
    private Subscription subscription;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (handler == null) {
            handler = Components.getComponent(NotificationComponent.class)
                    .stickyHandler(new NotificationServiceHolder(this));
            subscription = handler.attach(this);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.detach(subscription);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        stopForeground(true);
    }
}
