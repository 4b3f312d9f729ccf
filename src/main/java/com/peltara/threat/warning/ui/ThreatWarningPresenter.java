/*
 * Drives the threat-detected screen: it loads the current threat list, picks a one-, two- or
 * many-threat layout on the view, and fills up to two rows from per-threat display info. It routes
 * the primary button to either the removal flow or the more-info flow. Every repository Observable
 * runs on subscribeScheduler, delivers on observeScheduler, and is tracked in one
 * CompositeSubscription that unsubscribe() clears. threatCount, set when a non-empty list is
 * shown, links showThreats to the analytics sent by remindMeLater.
 */
package com.peltara.threat.warning.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.events3.RemovalTaskLauncher;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.eventstore.EventStore;
import com.peltara.securitywarning.ThreatCountLabels;
import com.peltara.app.ui.security.threat.ResultHolder;
import com.peltara.app.ui.security.threat.ThreatDelayedRunner;
import com.peltara.threatinfo.ui.ThreatDisplayInfo;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.threat.details.SavedStateCallback;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.warning.AppWarningDetails;
import com.peltara.appssecurity.security.warning.FileWarningDetails;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;
import com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager;
import com.peltara.scan.threat.AssessmentResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class ThreatWarningPresenter {
    private static final Logger LOG = LoggerFactory.getLogger(ThreatWarningPresenter.class);
    private final Activity activity;
    private final Analytics analytics;
    /**
     * Collects every subscription started here so unsubscribe() can cancel in-flight loads
     * together; clear() leaves the composite usable, so loadThreats() may be called again
     * afterwards.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = Subscriptions.from(new Subscription[0]);
    private final Scheduler observeScheduler;
    private final Scheduler subscribeScheduler;
    private final ThreatRepository threatListLoader;
    private final ThreatWarningView view;
    /**
     * Size of the last non-empty list shown. It stays 0 until one arrives, and an empty list
     * leaves it unchanged because showThreats returns first.
     */
    private int threatCount = 0;
    private final EventStore eventLogger;
    private final ThreatStringResolver iconResolver;
    private final NotificationIntentHandler notificationHandler;
    private final SecurityWarningNotificationManager notificationManager;
    private final SystemSettingsNavigator notificationIconHelper;
    private final ThreatDelayedRunner handler;
    private final RemovalTaskLauncher warningDialogLauncher;
    private final SavedStateCallback scanLauncher;
    private final ResultHolder resultHolder;
    private final ThreatWarningTints resources;

    public ThreatWarningPresenter(ThreatWarningView view, ThreatWarningTints resources, Activity activity, Scheduler scheduler, Scheduler observeScheduler, ThreatRepository threatListLoader, ThreatStringResolver iconResolver, RemovalTaskLauncher warningDialogLauncher, ThreatDelayedRunner handler, SavedStateCallback scanLauncher, ResultHolder resultHolder, EventStore eventLogger, SecurityWarningNotificationManager notificationManager, Analytics analytics, SystemSettingsNavigator notificationIconHelper, NotificationIntentHandler notificationHandler) {
        this.resources = resources;
        this.subscribeScheduler = scheduler;
        this.observeScheduler = observeScheduler;
        this.threatListLoader = threatListLoader;
        this.view = view;
        this.activity = activity;
        this.iconResolver = iconResolver;
        this.warningDialogLauncher = warningDialogLauncher;
        this.handler = handler;
        this.scanLauncher = scanLauncher;
        this.resultHolder = resultHolder;
        this.eventLogger = eventLogger;
        this.notificationManager = notificationManager;
        this.analytics = analytics;
        this.notificationIconHelper = notificationIconHelper;
        this.notificationHandler = notificationHandler;
    }

    /**
     * Tells the notification manager the warning was opened before passing the launching intent to
     * the notification intent handler.
     */
    public void handleIntent(Intent intent) {
        this.notificationManager.onWarningOpened();
        this.notificationHandler.handleNotificationIntent(intent);
    }

    public void unsubscribe() {
        this.subscriptions.clear();
    }

    /**
     * Reports the reminder and closes the screen, then tracks the click with a State label from
     * threatCount, so a reminder before any list arrives reports 0.
     */
    public void remindMeLater() {
        this.notificationManager.onRemindLater();
        this.view.finish();
        AnalyticsEvent.Builder builder = AnalyticsEvent.actionEvent();
        builder.action("Remind Me Later");
        builder.screen("Threat Detected");
        builder.property("State", ThreatCountLabels.describeThreatCount(this.threatCount));
        this.analytics.track(builder.build());
    }

    public void loadThreats() {
        // Queries getThreats(false) on subscribeScheduler and hands the list to showThreats on
        // observeScheduler.
        this.subscriptions.add(this.threatListLoader.getThreats(false).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(threats -> showThreats(threats)));
    }

    private void showThreat(ThreatDisplayInfo threatDisplayInfo) {
        if (threatDisplayInfo.getApp() != null) {
            // An app needing manual removal goes to its system app-info page instead of the
            // removal dialog.
            if (threatDisplayInfo.getThreat().getAssessment().getError().equals(AssessmentResponse.MANUAL_REMOVAL)) {
                this.notificationIconHelper.openAppInfo(threatDisplayInfo.getApp().getPackageName());
            } else {
                this.warningDialogLauncher.launch(this.activity, threatDisplayInfo.getApkFile(), new AppWarningDetails(threatDisplayInfo.getApp(), null, null), false, finished -> finishActivity(finished), this.eventLogger);
            }
        } else {
            // No app attached, so the threat is handled as a file identified by URI, name and hash
            // bytes.
            SecurityResource threat = threatDisplayInfo.getThreat();
            this.warningDialogLauncher.launch(this.activity, null, new FileWarningDetails(threat.getUri(), threat.getName(), threat.getHash().getBytes(), false), false, finished -> finishActivity(finished), this.eventLogger);
        }
        // The Uninstall event is tracked in all three branches, including the app-info one.
        AnalyticsEvent.Builder builder = AnalyticsEvent.actionEvent();
        builder.action("Uninstall");
        builder.screen("Threat Detected");
        this.analytics.track(builder.build());
    }

    private void showThreats(List<SecurityResource> threats) {
        // Nothing to warn about: the screen closes with no layout changes and no analytics.
        if (threats.isEmpty()) {
            this.view.finish();
            return;
        }
        this.resultHolder.reset();
        // The header reflects only the first threat's assessment, even when there are several.
        this.view.setHeaderText(this.iconResolver.labelForCategory(threats.get(0).getAssessment()));
        // Exactly one layout becomes visible: size 1 shows single, size 2 shows two, size 5 shows
        // many.
        this.view.setTwoThreatsVisible(threats.size() == 2);
        this.view.setManyThreatsVisible(threats.size() > 2);
        this.view.setSingleThreatVisible(threats.size() == 1);
        if (threats.size() == 1) {
            final SecurityResource threat = threats.get(0);
            // A package URI with MANUAL_REMOVAL gets the settings tint, any other package URI gets
            // the app tint, and a non-package URI gets the file tint.
            if (UriUtils.isPackageUri(threat.getUri())) {
                if (threat.getAssessment().getError().equals(AssessmentResponse.MANUAL_REMOVAL)) {
                    this.view.setPrimaryButtonTint(this.resources.settingsThreatTint());
                } else {
                    this.view.setPrimaryButtonTint(this.resources.appThreatTint());
                }
            } else {
                this.view.setPrimaryButtonTint(this.resources.fileThreatTint());
            }
            // The primary action is attached only once display info arrives, so until then the
            // button keeps whatever action the view already had. On error none is set and the
            // failure is only logged.
            this.subscriptions.add(this.threatListLoader.getThreatInfo(threat).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(info -> {
                this.view.setPrimaryAction(() -> showThreat(info));
            }, throwable -> {
                LOG.error("Error in getting threat info for uri ", threat.getUri(), throwable);
            }));
            // Only the one-threat layout gets a separate More Info action; with several threats
            // the primary button takes that role.
            this.view.setMoreInfoAction(() -> onViewMoreInfo());
            setThreatInfo(0, threat);
        } else if (threats.size() > 1) {
            this.view.setPrimaryButtonTint(this.resources.multipleThreatsTint());
            this.view.setPrimaryAction(() -> onViewMoreInfo());
            setThreatInfo(0, threats.get(0));
            // Two threats fill both rows. Three or more fill only the first row and show the rest
            // as a count: 4 threats show row 0 plus a remaining count of 3.
            if (threats.size() == 2) {
                setThreatInfo(1, threats.get(1));
            } else {
                this.view.setRemainingThreatCount(threats.size() - 1);
            }
        }
        this.threatCount = threats.size();
        AnalyticsEvent.Builder builder = AnalyticsEvent.viewEvent();
        builder.screen("Threat Detected");
        builder.property("State", ThreatCountLabels.describeThreatCount(threats.size()));
        this.analytics.track(builder.build());
    }

    private void setTitleText(int slot, String title) {
        if (slot == 0) {
            this.view.setFirstThreatTitle(title);
        } else {
            this.view.setSecondThreatTitle(title);
        }
    }

    /**
     * A null action text also hides that row's action, so display info without a version shows no
     * action label.
     */
    private void setActionText(int slot, String action) {
        if (slot == 0) {
            this.view.setFirstThreatActionText(action);
            this.view.setFirstThreatActionVisible(action != null);
        } else {
            this.view.setSecondThreatActionText(action);
            this.view.setSecondThreatActionVisible(action != null);
        }
    }

    /**
     * Loads display info for one threat and fills the given row when it arrives; the two rows load
     * independently, so either may fill first.
     */
    private void setThreatInfo(final int slot, final SecurityResource threat) {
        this.subscriptions.add(this.threatListLoader.getThreatInfo(threat).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(threatDisplayInfo -> {
            setIcon(slot, threatDisplayInfo.getIcon());
            setTitleText(slot, threatDisplayInfo.getName());
            setDetail(slot, threatDisplayInfo.getDetectedTimeAgo());
            setActionText(slot, threatDisplayInfo.getVersion());
        }, throwable -> {
            LOG.error("Error in getting threat info for uri ", threat.getUri(), throwable);
        }));
    }

    /**
     * Callback for the removal dialog: true closes the screen now, false defers the close through
     * ThreatDelayedRunner.
     */
    private void finishActivity(boolean finished) {
        if (finished) {
            this.view.finish();
        } else {
            this.handler.runDelayed(() -> this.view.finish());
        }
    }

    /**
     * Tracks the click, then signals the saved-state callback with null; it serves both the More
     * Info action and the multi-threat primary button.
     */
    void onViewMoreInfo() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.actionEvent();
        builder.action("View More Info");
        builder.screen("Threat Detected");
        this.analytics.track(builder.build());
        this.scanLauncher.onSaved(null);
    }

    // Slot 0 is the first threat row, any other slot the second one.
    private void setIcon(int slot, Drawable drawable) {
        if (slot == 0) {
            this.view.setFirstThreatIcon(drawable);
        } else {
            this.view.setSecondThreatIcon(drawable);
        }
    }

    /**
     * Same slot rule as setIcon: 0 for the first row, anything else for the second.
     */
    private void setDetail(int slot, String detail) {
        if (slot == 0) {
            this.view.setFirstThreatDetail(detail);
        } else {
            this.view.setSecondThreatDetail(detail);
        }
    }
}
