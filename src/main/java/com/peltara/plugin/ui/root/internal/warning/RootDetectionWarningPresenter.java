package com.peltara.plugin.ui.root.internal.warning;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.common.R;
import com.peltara.rootdetection.feature.RootDetectionFeatureInfo;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionState;
import com.peltara.rootdetection.feature.RootDetectionSubjects;
import com.peltara.threatalert.ThreatAlertInfo;
import com.peltara.threatalert.di.ThreatAlertSubscriber;

import rx.Observable;

/**
 * Raises the root warning (dialog and notification) each time root access is newly detected,
 * while the root detection feature is on, the user has not chosen to ignore it and no forced
 * update blocks the app.
 */
public class RootDetectionWarningPresenter implements ApplicationOnCreateListener {
    static final String NOTIFICATION_TAG = "RootDetectionWarning.ROOT_DETECTED";

    private final Application application;
    private final RootDetectionSubjects rootDetectionSubjects;
    private final GroupMembership featureFlag;
    private final ExplicitIntentFactory explicitIntentFactory;
    private final RootDetectionSettings settings;
    private final ForcedUpdateConfigProvider forcedUpdate;
    private final PendingIntentFactory pendingIntentFactory;
    private final ThreatAlertSubscriber threatAlertSubscriber;
    private final NotificationDescription.Builder notificationBuilder;

    public RootDetectionWarningPresenter(Application application, RootDetectionSubjects rootDetectionSubjects,
            GroupMembership featureFlag, ExplicitIntentFactory explicitIntentFactory, RootDetectionSettings settings,
            ForcedUpdateConfigProvider forcedUpdate, PendingIntentFactory pendingIntentFactory,
            ThreatAlertSubscriber threatAlertSubscriber, NotificationDescription.Builder notificationBuilder) {
        this.application = application;
        this.rootDetectionSubjects = rootDetectionSubjects;
        this.featureFlag = featureFlag;
        this.explicitIntentFactory = explicitIntentFactory;
        this.settings = settings;
        this.forcedUpdate = forcedUpdate;
        this.pendingIntentFactory = pendingIntentFactory;
        this.threatAlertSubscriber = threatAlertSubscriber;
        this.notificationBuilder = notificationBuilder;
    }

    @Override
    public void onCreate() {
        // Warns while the feature group holds the device, root is detected, no forced update is
        // due and the user still allows the warning (isDetected() reads the warning-allowed key).
        Observable.combineLatest(
                featureFlag.getMembership(),
                rootDetectionSubjects.getInfoSubject().map(RootDetectionFeatureInfo::getState).distinctUntilChanged(),
                forcedUpdate.isEnabled(),
                (member, state, updateRequired) -> member && state == RootDetectionState.DETECTED && !updateRequired)
                .distinctUntilChanged()
                .filter(warn -> warn && settings.isDetected())
                .subscribe(warn -> showWarning());
    }

    private void showWarning() {
        settings.setDetected(true);
        Intent dialogIntent = explicitIntentFactory.create(application, RootDetectionWarningActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = pendingIntentFactory.getActivityPendingIntent(0, new Intent(dialogIntent),
                pendingIntentFactory.defaultPendingIntentFlags());
        NotificationDescription description = notificationBuilder
                .setSubText(NOTIFICATION_TAG)
                .setTitle(application.getString(R.string.security_root_detected))
                .setContentText(application.getString(R.string.security_tile_root_access_detected))
                .setContentIntent(contentIntent)
                .build();
        threatAlertSubscriber.addAlert(ThreatAlertInfo.builder()
                .setDialogIntent(dialogIntent)
                .setNotificationDescription(description)
                .build());
    }
}
