package com.peltara.plugin.notifications.internal;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationEvent;
import com.peltara.plugin.notifications.NotificationFactory;
import com.peltara.plugin.ui.common.notifications.toggle.NotificationPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Posts notifications and reports what happens to them. A notification is identified by its tag,
 * the description's sub text. Clicks and dismissals come back through NotificationActionReceiver,
 * which relays them here as in-app broadcasts; the original intent is then sent.
 */
public class NotificationCore implements NotificationController, AasLauncher {
    static final String ACTION_CLICKED = "com.peltara.plugin.notifications.CLICKED";
    static final String ACTION_DISMISSED = "com.peltara.plugin.notifications.DISMISSED";
    static final String EXTRA_DESCRIPTION = "notification_description";
    static final String EXTRA_INTENT = "notification_intent";

    private static final Logger log = LoggerFactory.getLogger(NotificationCore.class);

    private final Application application;
    private final ExplicitIntentFactory explicitIntentFactory;
    private final NotificationManager notificationManager;
    private final NotificationFactory notificationFactory;
    private final NotificationPreferences preferences;
    private final NotificationHelper notificationHelper;
    private final PendingIntentFactory pendingIntentFactory;
    private final PublishSubject<NotificationEvent> events = PublishSubject.create();

    public NotificationCore(Application application, ExplicitIntentFactory explicitIntentFactory,
            NotificationManager notificationManager, NotificationFactory notificationFactory,
            NotificationPreferences preferences, NotificationHelper notificationHelper,
            PendingIntentFactory pendingIntentFactory) {
        this.application = application;
        this.explicitIntentFactory = explicitIntentFactory;
        this.notificationManager = notificationManager;
        this.notificationFactory = notificationFactory;
        this.preferences = preferences;
        this.notificationHelper = notificationHelper;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    @Override
    public Observable<NotificationEvent> events() {
        return events.asObservable();
    }

    @Override
    public void show(NotificationDescription description) {
        showWithIntents(description, description.getContentIntent(), description.getDeleteIntent());
    }

    @Override
    public void showWithIntents(NotificationDescription description, PendingIntent pendingIntent,
            PendingIntent firstPendingDelete) {
        notificationHelper.createChannel(description.getChannel());
        String tag = description.getSubText();
        int requestCode = tag == null ? 0 : tag.hashCode();
        PendingIntent content = relay(ACTION_CLICKED, requestCode, description, pendingIntent);
        PendingIntent delete = relay(ACTION_DISMISSED, requestCode, description, firstPendingDelete);
        Notification notification = notificationFactory.createNotification(description, content, delete);
        notificationManager.notify(tag, 0, notification);
        log.debug("[notifications] shown {}, notifications setting {}", tag, preferences.isEnabled());
        events.onNext(NotificationEvent.create(NotificationEvent.Type.SHOWN, description));
    }

    @Override
    public void cancel(String tag) {
        notificationManager.cancel(tag, 0);
    }

    @Override
    public void handleIntent(Intent intent) {
        NotificationDescription description = intent.getParcelableExtra(EXTRA_DESCRIPTION);
        PendingIntent original = intent.getParcelableExtra(EXTRA_INTENT);
        if (description == null) {
            return;
        }
        if (ACTION_CLICKED.equals(intent.getAction())) {
            Boolean autoCancel = description.getAutoCancel();
            if (autoCancel == null || autoCancel) {
                cancel(description.getSubText());
            }
            events.onNext(NotificationEvent.create(NotificationEvent.Type.CLICKED, description));
        } else {
            events.onNext(NotificationEvent.create(NotificationEvent.Type.DISMISSED, description));
        }
        if (original != null) {
            try {
                original.send();
            } catch (PendingIntent.CanceledException e) {
                log.warn("[notifications] intent of {} was cancelled", description.getSubText());
            }
        }
    }

    @Override
    public String[] getActions() {
        return new String[]{ACTION_CLICKED, ACTION_DISMISSED};
    }

    /**
     * A broadcast to NotificationActionReceiver that carries the description and the caller's intent.
     */
    private PendingIntent relay(String action, int requestCode, NotificationDescription description, PendingIntent original) {
        Intent intent = explicitIntentFactory.createIntent(NotificationActionReceiver.class, action);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_INTENT, original);
        return pendingIntentFactory.getBroadcastPendingIntent(requestCode, intent,
                pendingIntentFactory.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
