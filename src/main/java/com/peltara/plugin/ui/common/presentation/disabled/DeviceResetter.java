/*
 * Handles the reset path for a disabled device. resetAppData asks ActivityManager to clear the
 * app's user data; only when that call returns false does it show a failure on the ResetScreen and
 * track an analytics event. subscribe watches account settings, and for each emission whose device
 * state is anything other than DISABLED it shows progress and finishes the screen; unsubscribe
 * clears that watch. reportDisabledDevice tracks a report event on its own, apart from the other
 * calls.
 */
package com.peltara.plugin.ui.common.presentation.disabled;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class DeviceResetter {

    static {
        LoggerFactory.getLogger(DeviceResetter.class);
    }

    private final ResetScreen resetView;
    private final AccountSettingsProvider deviceStatus;
    private final ActivityManager activityManager;
    /**
     * clear() unsubscribes everything added so far but leaves the composite usable, so subscribe
     * may be called again after unsubscribe. Calling subscribe twice without unsubscribe adds two
     * watchers, and each of them calls exitApp.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Analytics logger;

    public interface ResetScreen {
        void showResetFailure();
        void finish();
        void showResetProgress();
    }

    public DeviceResetter(ResetScreen resetView, AccountSettingsProvider deviceStatus,
            ActivityManager activityManager, Analytics logger) {
        this.resetView = resetView;
        this.deviceStatus = deviceStatus;
        this.activityManager = activityManager;
        this.logger = logger;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean clearAppData() {
        return activityManager.clearApplicationUserData();
    }

    private void exitApp() {
        resetView.showResetProgress();
        resetView.finish();
    }

    public void unsubscribe() {
        subscriptions.clear();
    }

    public void subscribe() {
       subscriptions
            .add(deviceStatus.observeSettings()
               .filter(status -> {
                   // Any non-DISABLED state passes, and every such emission triggers exitApp
                   // again, not just the first one.
                   return status.getDeviceState() != AccountSettings.AccountActivationState.DISABLED;
               }).subscribe(statusBundle -> {
                   exitApp();
               }));
    }

    public void resetAppData() {
        if (!clearAppData()) {
            resetView.showResetFailure();
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.setCategory("Disabled Device");
            builder.setAction("Reset App Data");
            builder.setFlag("Failed To Reset App Data", true);
            logger.track(builder.build());
        }
    }

    public void reportDisabledDevice() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.reportBuilder();
        builder.setCategory("Disabled Device");
        logger.track(builder.build());
    }
}
