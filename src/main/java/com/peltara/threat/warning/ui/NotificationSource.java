package com.peltara.threat.warning.ui;

import com.peltara.appssecurity.security.warning.WarningQueue;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.events3.RemovalProgress;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationContent;
import com.peltara.threatalert.ThreatAlertInfo;
import com.peltara.threatalert.di.ThreatAlertSubscriber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;

/**
 * From app start, alerts the user to every app found unsafe and to each warning the warning service
 * shows (a full scan's end gives the same signal, which alerts only while warnings are queued): the
 * threat warning screen is opened,
 * or a notification leading to it is shown when the app may not start it. No alert is raised while
 * a forced update is pending.
 */
public class NotificationSource implements ApplicationOnCreateListener {
    private static final Logger LOG = LoggerFactory.getLogger(NotificationSource.class);

    private final Observable<RemovalProgress> removalProgress;
    private final ThreatIntents threatIntents;
    private final ForcedUpdateConfigProvider forcedUpdate;
    private final SecurityWarningNotificationContent content;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final ThreatAlertSubscriber threatAlertSubscriber;
    private final NotificationDescription.Builder descriptionBuilder;

    public NotificationSource(Observable<RemovalProgress> removalProgress, ThreatIntents threatIntents,
                              ForcedUpdateConfigProvider forcedUpdate, SecurityWarningNotificationContent content,
                              Scheduler subscribeScheduler, Scheduler observeScheduler,
                              ThreatAlertSubscriber threatAlertSubscriber,
                              NotificationDescription.Builder descriptionBuilder) {
        this.removalProgress = removalProgress;
        this.threatIntents = threatIntents;
        this.forcedUpdate = forcedUpdate;
        this.content = content;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.threatAlertSubscriber = threatAlertSubscriber;
        this.descriptionBuilder = descriptionBuilder;
    }

    @Override
    public void onCreate() {
        removalProgress
                .filter(progress -> progress.getStage() == RemovalProgress.ProgressStage.SHOW_WARNING
                        && WarningQueue.getInstance().hasWarnings()
                        || progress.getStage() == RemovalProgress.ProgressStage.APP_FINISHED
                        && progress.getResultCode() == RemovalProgress.ResultCode.NOT_SAFE)
                .flatMap(progress -> forcedUpdate.isEnabled().first()
                        .filter(updatePending -> !updatePending)
                        .map(updatePending -> progress))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(progress -> threatAlertSubscriber.addAlert(buildAlert(progress)),
                        throwable -> LOG.error("Unable to alert the detected threat", throwable));
    }

    private ThreatAlertInfo buildAlert(RemovalProgress progress) {
        NotificationDescription description = descriptionBuilder
                .setTitle(content.getTitle())
                .setContentText(content.getText(progress.getThreatName()))
                .setContentIntent(threatIntents.getPendingIntent())
                .setAutoCancel(true)
                .build();
        return ThreatAlertInfo.builder()
                .setDialogIntent(threatIntents.getIntent())
                .setNotificationDescription(description)
                .build();
    }
}
