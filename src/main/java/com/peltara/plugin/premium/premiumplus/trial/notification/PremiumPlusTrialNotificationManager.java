package com.peltara.plugin.premium.premiumplus.trial.notification;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.BackgroundChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.task.scheduler.TaskSchedulerContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

/**
 * Shows the premium plus trial notification once, when the account enters the trial (membership)
 * while the app is in the background: the insurance screen (category 18) for accounts in
 * otherMembership, the breach report (category 5) otherwise. The trial itself is decided by the
 * membership, never here.
 */
public class PremiumPlusTrialNotificationManager implements ApplicationOnCreateListener {
    private static final Logger LOG = LoggerFactory.getLogger(PremiumPlusTrialNotificationManager.class);
    static final String KEY_NOTIFICATION_SHOWN = "premium_plus_trial_notification_shown";
    static final int CATEGORY_BREACHES = 5;
    static final int CATEGORY_INSURANCE = 18;

    private final TaskSchedulerContext taskSchedulerContext;
    private final NotificationController notificationController;
    private final TrialNotificationRetriever retriever;
    private final GroupMembership membership;
    private final GroupMembership otherMembership;
    private final SharedPreferences preferences;
    private final Scheduler scheduler;
    private final BackgroundChecker backgroundChecker;
    private final Analytics analytics;

    public PremiumPlusTrialNotificationManager(TaskSchedulerContext taskSchedulerContext, NotificationController notificationController,
                                               TrialNotificationRetriever retriever, GroupMembership membership,
                                               GroupMembership otherMembership, SharedPreferences preferences,
                                               Scheduler scheduler, BackgroundChecker backgroundChecker,
                                               Analytics analytics) {
        this.taskSchedulerContext = taskSchedulerContext;
        this.notificationController = notificationController;
        this.retriever = retriever;
        this.membership = membership;
        this.otherMembership = otherMembership;
        this.preferences = preferences;
        this.scheduler = scheduler;
        this.backgroundChecker = backgroundChecker;
        this.analytics = analytics;
    }

    static void onTrialStateChanged(Boolean inTrial) {
        LOG.debug("premium plus trial state changed: {}", inTrial);
    }

    @Override
    public void onCreate() {
        membership.getMembership()
                .distinctUntilChanged()
                .subscribeOn(scheduler)
                .subscribe(this::onTrial, error -> LOG.error("premium plus trial state failed", error));
    }

    private void onTrial(Boolean inTrial) {
        onTrialStateChanged(inTrial);
        if (!Boolean.TRUE.equals(inTrial) || preferences.getBoolean(KEY_NOTIFICATION_SHOWN, false)
                || !backgroundChecker.isBackground()) {
            return;
        }
        int category = otherMembership.isMember() ? CATEGORY_INSURANCE : CATEGORY_BREACHES;
        notificationController.show(retriever.buildNotification(category));
        preferences.edit().putBoolean(KEY_NOTIFICATION_SHOWN, true).apply();
        analytics.track(AnalyticsEvent.builder()
                .severity(AnalyticsEvent.EventSeverity.PROCESS)
                .name("Premium Plus Trial Notification_Shown")
                .property("Category", String.valueOf(category))
                .build());
    }
}
