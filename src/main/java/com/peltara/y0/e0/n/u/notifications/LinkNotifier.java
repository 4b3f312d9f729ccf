package com.peltara.y0.e0.n.u.notifications;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.app.device.BundleFactory;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.events3.RemovalProgress;
import com.peltara.events3.ThreatRepository;
import com.peltara.platform.ui.security.threats.notification.NotificationStringsSource;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.internal.NotificationHelper;
import com.peltara.plugin.ui.common.routing.MainRouter;

import rx.Observable;

/**
 * Shows the scan-result notifications while notifications are on: an app found safe (stacked when
 * several are), and a full scan that found no threats. Tapping one opens the security screen.
 */
public class LinkNotifier implements ApplicationOnCreateListener {
    static final String PREF_STACKED_SAFE_APPS = "scan_result_safe_apps_count";

    private final Observable<RemovalProgress> progress;
    private final NotificationController notifications;
    private final ThreatRepository threatRepository;
    private final NotificationModel model;
    private final Application application;
    private final SharedPreferences preferences;
    private final MainRouter router;
    private final BundleFactory bundleFactory;
    private final ProtectionConfigStore protectionConfigStore;
    private final NotificationChannelDescription channel;
    private final NotificationHelper channels;
    private final PendingIntentFactory pendingIntentFactory;

    public LinkNotifier(Observable<RemovalProgress> progress, NotificationController notifications,
            ThreatRepository threatRepository, NotificationModel model, Application application,
            SharedPreferences preferences, MainRouter router, BundleFactory bundleFactory,
            ProtectionConfigStore protectionConfigStore, NotificationChannelDescription channel,
            NotificationHelper channels, PendingIntentFactory pendingIntentFactory) {
        this.progress = progress;
        this.notifications = notifications;
        this.threatRepository = threatRepository;
        this.model = model;
        this.application = application;
        this.preferences = preferences;
        this.router = router;
        this.bundleFactory = bundleFactory;
        this.protectionConfigStore = protectionConfigStore;
        this.channel = channel;
        this.channels = channels;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    @Override
    public void onCreate() {
        channels.createChannel(channel);
        progress.filter(p -> p.getResultCode() == RemovalProgress.ResultCode.SAFE)
                .filter(p -> protectionConfigStore.get().isNotifyEnabled())
                .subscribe(this::onSafeResult, error -> { });
    }

    private void onSafeResult(RemovalProgress result) {
        NotificationStringsSource strings = model.getStrings();
        if (result.getStage() == RemovalProgress.ProgressStage.APP_FINISHED) {
            int count = preferences.getInt(PREF_STACKED_SAFE_APPS, 0) + 1;
            preferences.edit().putInt(PREF_STACKED_SAFE_APPS, count).apply();
            if (count > 1) {
                show(application.getString(strings.getAppScanSafeTitleStackedResId()),
                        application.getString(strings.getAppScanSafeTextStackedResId()));
            } else {
                show(application.getString(strings.getAppScanSafeTitleResId()),
                        application.getString(strings.getAppScanSafeTextResId(), result.getThreatName()));
            }
        } else if (result.getStage() == RemovalProgress.ProgressStage.FINISHED
                && threatRepository.findAllThreats().isEmpty()) {
            preferences.edit().putInt(PREF_STACKED_SAFE_APPS, 0).apply();
            show(application.getString(strings.getFullScanSafeTitleResId()),
                    application.getString(strings.getFullScanSafeTextResId()));
        }
    }

    private void show(String title, String text) {
        Intent intent = router.resolveIntent("Security", bundleFactory.newBundle());
        NotificationDescription.Builder builder = NotificationDescription.defaultBuilder(application);
        builder.setTitle(title);
        builder.setContentText(text);
        builder.setIcon(model.getSmallIcon());
        builder.setChannel(channel);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntentFactory.getActivityPendingIntent(0, intent,
                pendingIntentFactory.defaultPendingIntentFlags()));
        notifications.show(builder.build());
    }
}
