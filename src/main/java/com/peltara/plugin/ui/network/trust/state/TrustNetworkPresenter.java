package com.peltara.plugin.ui.network.trust.state;

import android.app.PendingIntent;
import android.content.Intent;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.common.lifecycle.ReadinessCheck;
import com.peltara.threatalert.ThreatAlertInfo;
import com.peltara.threatalert.di.ThreatAlertSubscriber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * From app start, raises a threat alert (dialog and notification) when the device joins an unsafe
 * network, while monitoring is on and no forced update blocks the app. The alert opens the trust
 * dialog.
 */
public class TrustNetworkPresenter implements ApplicationOnCreateListener {

    private final Logger logger = LoggerFactory.getLogger(TrustNetworkPresenter.class);

    private final NetworkInfoProvider networkRepository;
    private final GroupMembership trustEnabled;
    private final ProbingSettingsStore probingSettingsStore;
    private final ForcedUpdateConfigProvider forcedUpdateConfigProvider;
    private final TrustDialogState dialogState;
    private final PendingIntentFactory pendingIntentFactory;
    private final IntentProvider intentProvider;
    private final ThreatAlertSubscriber threatAlertSubscriber;
    private final NotificationDescription.Builder notificationBuilder;
    private final NotificationController notificationController;
    private final ReadinessCheck readinessCheck;

    public TrustNetworkPresenter(NetworkInfoProvider networkRepository, GroupMembership trustEnabled,
                                 ProbingSettingsStore probingSettingsStore,
                                 ForcedUpdateConfigProvider forcedUpdateConfigProvider,
                                 TrustDialogState dialogState, PendingIntentFactory pendingIntentFactory,
                                 IntentProvider intentProvider, ThreatAlertSubscriber threatAlertSubscriber,
                                 NotificationDescription.Builder notificationBuilder,
                                 NotificationController notificationController, ReadinessCheck readinessCheck) {
        this.networkRepository = networkRepository;
        this.trustEnabled = trustEnabled;
        this.probingSettingsStore = probingSettingsStore;
        this.forcedUpdateConfigProvider = forcedUpdateConfigProvider;
        this.dialogState = dialogState;
        this.pendingIntentFactory = pendingIntentFactory;
        this.intentProvider = intentProvider;
        this.threatAlertSubscriber = threatAlertSubscriber;
        this.notificationBuilder = notificationBuilder;
        this.notificationController = notificationController;
        this.readinessCheck = readinessCheck;
    }

    @Override
    public void onCreate() {
        if (!trustEnabled.isMember()) {
            return;
        }
        Observable.combineLatest(probingSettingsStore.observe().map(ProbingSettings::isEnabled),
                        forcedUpdateConfigProvider.isEnabled(),
                        (monitoring, forcedUpdate) -> monitoring && !forcedUpdate)
                .distinctUntilChanged()
                .switchMap(active -> active ? dialogState.unsafeNetworks() : Observable.<NetworkInfo>empty())
                .filter(info -> readinessCheck.isReady())
                .subscribe(this::alert, throwable -> logger.error("fail during observing unsafe networks", throwable));
    }

    private void alert(NetworkInfo info) {
        Intent dialogIntent = intentProvider.getIntent()
                .putExtra("is_vpn_connection", dialogState.isVpn(info));
        PendingIntent contentIntent = pendingIntentFactory.getActivityPendingIntent(0, dialogIntent,
                pendingIntentFactory.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationDescription notification = notificationBuilder
                .setTitle(dialogState.getTitle(info))
                .setContentText(dialogState.getDescription())
                .setSubText(dialogState.getDetectedAt(info))
                .setIcon(dialogState.getIconResId())
                .setContentIntent(contentIntent)
                .build();
        threatAlertSubscriber.addAlert(ThreatAlertInfo.builder()
                .setDialogIntent(dialogIntent)
                .setNotificationDescription(notification)
                .build());
    }
}
