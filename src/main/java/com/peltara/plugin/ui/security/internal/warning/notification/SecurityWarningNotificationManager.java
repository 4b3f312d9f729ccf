package com.peltara.plugin.ui.security.internal.warning.notification;

import com.peltara.analytics2.Analytics;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.threat.ui.security.details.ThreatRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.schedulers.Schedulers;

/**
 * Shows and removes the security warning notification: it is shown when the user puts the warning
 * off ("remind me later"), removed when the warning is opened, and removed from app start on as
 * soon as no threat is left.
 */
public class SecurityWarningNotificationManager implements ApplicationOnCreateListener {

    private static final Logger LOG = LoggerFactory.getLogger(SecurityWarningNotificationManager.class);

    private final TaskSchedulerContext taskSchedulerHolder;
    private final NotificationController notificationController;
    private final SecurityWarningNotification notification;
    private final ThreatRepository threatRepository;
    private final Analytics analytics;

    public SecurityWarningNotificationManager(TaskSchedulerContext taskSchedulerHolder,
            NotificationController notificationController, SecurityWarningNotification notification,
            ThreatRepository threatRepository, Analytics analytics) {
        this.taskSchedulerHolder = taskSchedulerHolder;
        this.notificationController = notificationController;
        this.notification = notification;
        this.threatRepository = threatRepository;
        this.analytics = analytics;
    }

    @Override
    public void onCreate() {
        // The threats are read from the database, so off the main thread.
        threatRepository.getThreats(false)
                .subscribeOn(Schedulers.io())
                .filter(threats -> threats.isEmpty())
                .subscribe(threats -> cancel(),
                        throwable -> LOG.error("Unable to follow the threats for the warning notification", throwable));
    }

    /** The user opened the warning: the notification has done its job. */
    public void onWarningOpened() {
        cancel();
    }

    /** The user put the warning off: leave the notification to come back to it. */
    public void onRemindLater() {
        notification.create()
                .subscribeOn(Schedulers.io())
                .subscribe(notificationController::show,
                        throwable -> LOG.error("Unable to show the security warning notification", throwable));
    }

    private void cancel() {
        notificationController.cancel(SecurityWarningNotification.TAG);
    }
}
