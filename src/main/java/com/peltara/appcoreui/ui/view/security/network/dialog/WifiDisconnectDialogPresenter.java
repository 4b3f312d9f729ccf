/*
 * Supplies the wording for a Wi-Fi disconnect dialog and handles its two buttons. The title,
 * message and instruction each come back as a one-item Observable, and the device SDK level read
 * from BuildInfo picks which string resource is used. Both button handlers log an analytics
 * action, then emit one item on a shared PublishSubject, which callers receive through
 * getDismissSignal. The settings button also opens system settings before that emission.
 */
package com.peltara.appcoreui.ui.view.security.network.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.device.BuildInfo;
import com.peltara.plugin.ui.common.settings.SystemSettingsNavigator;
import com.peltara.resources.appcore.AppCoreUiStringIds;

import rx.subjects.PublishSubject;

public class WifiDisconnectDialogPresenter {
    private final Context context;
    /**
     * A PublishSubject only passes on items emitted after a subscriber attaches, so a dismiss
     * emitted before anyone subscribes to getDismissSignal is lost.
     */
    private PublishSubject<Void> dismissSignal = PublishSubject.create();
    private final Analytics analytics;
    private final SystemSettingsNavigator navigator;
    private final BuildInfo deviceInfo;

    public WifiDisconnectDialogPresenter(Activity activity, SystemSettingsNavigator systemSettingsNavigator, BuildInfo buildInfo, Analytics analytics) {
        this.context = activity;
        this.navigator = systemSettingsNavigator;
        this.deviceInfo = buildInfo;
        this.analytics = analytics;
    }

    public rx.Observable<CharSequence> getWarningMessage() {
        // Q is SDK level 29, so an SDK int of 29 or more gets the Q-specific message; for example
        // 28 falls through to the default string below.
        if (this.deviceInfo.getSdkInt() >= Build.VERSION_CODES.Q) {
            return rx.Observable.just(this.context.getText(AppCoreUiStringIds.security_wifi_disconnected_dialog_message_android_q_and_above));
        }
        return rx.Observable.just(this.context.getText(AppCoreUiStringIds.security_wifi_disconnected_dialog_message));
    }

    public rx.Observable<CharSequence> getWarningTitle() {
        if (this.deviceInfo.getSdkInt() >= Build.VERSION_CODES.Q) {
            return rx.Observable.just(this.context.getText(AppCoreUiStringIds.security_wifi_disconnected_dialog_title_android_q_and_above));
        }
        return rx.Observable.just(this.context.getText(AppCoreUiStringIds.security_wifi_disconnected_dialog_title));
    }

    public rx.Observable<CharSequence> getInstructionText() {
        // This threshold is LOLLIPOP (21), not Q: an SDK int of 21 or higher gets the plain
        // instruction, and anything lower gets the VPN variant.
        if (this.deviceInfo.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            return rx.Observable.just(this.context.getText(AppCoreUiStringIds.security_wifi_disconnect_dialog_instruction));
        }
        return rx.Observable.just(this.context.getText(AppCoreUiStringIds.security_wifi_disconnect_dialog_instruction_vpn));
    }

    public rx.Observable<Void> getDismissSignal() {
        return this.dismissSignal;
    }

    /**
     * Order is log action, open system settings, then emit one dismiss item, so subscribers to the
     * dismiss signal hear about it only after the settings call returns.
     */
    public void onGoToSettings() {
        trackAction("Go to settings");
        this.navigator.openSystemSettings();
        this.dismissSignal.onNext((Void) null);
    }

    public void onNotNow() {
        trackAction("Not now");
        this.dismissSignal.onNext((Void) null);
    }

    /**
     * Logs a screen event from newBuilder rather than an action event, with the same screen name
     * and State property that trackAction sends.
     */
    public void trackShown() {
        AnalyticsEvent.AnalyticsEventBuilder newBuilder = AnalyticsEvent.newBuilder();
        newBuilder.setScreen("Wi-Fi Disconnect Dialog");
        newBuilder.addProperty("State", "Wi-Fi");
        analytics.trackEvent(newBuilder.build());
    }

    private void trackAction(String action) {
        AnalyticsEvent.AnalyticsEventBuilder newActionBuilder = AnalyticsEvent.newActionBuilder();
        newActionBuilder.setScreen("Wi-Fi Disconnect Dialog");
        newActionBuilder.setAction(action);
        newActionBuilder.addProperty("State", "Wi-Fi");
        analytics.trackEvent(newActionBuilder.build());
    }
}
