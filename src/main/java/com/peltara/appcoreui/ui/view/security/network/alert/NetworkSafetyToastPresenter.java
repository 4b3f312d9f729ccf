/*
 * Starting from onCreate, shows a long toast when the current network is reported safe or an
 * unsafe network has been disconnected. Group membership, probing settings and network info are
 * chained with switchMap, so each new upstream value drops the previous inner stream. Matching
 * NetworkInfo values become ToastMessage objects through buildMessage. They are then debounced,
 * deduplicated by message text and presented on the settingsProvider scheduler. buildMessage
 * handles only the two cases the filter lets through.
 */
package com.peltara.appcoreui.ui.view.security.network.alert;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.peltara.app.device.BuildInfo;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.plugin.ui.common.toast.ToastMessage;
import com.peltara.plugin.ui.common.toast.ToastPresenter;
import com.peltara.resources.values.StringIds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

public class NetworkSafetyToastPresenter implements ApplicationOnCreateListener {

    private final Logger log = LoggerFactory.getLogger(NetworkSafetyToastPresenter.class);
    private final NetworkInfoProvider networkStatusProvider;
    private final ProbingSettingsStore preferences;
    private final Context context;
    private final ToastPresenter toastPresenter;
    /**
     * Scheduler used by observeOn, so ToastPresenter.present runs on it.
     */
    private final Scheduler settingsProvider;
    private final GroupMembership preferencesProvider;
    /**
     * Scheduler that drives the 500 ms debounce timer.
     */
    private final Scheduler schedulerProvider;
    private final BuildInfo versionProvider;

    public NetworkSafetyToastPresenter(NetworkInfoProvider networkStatusProvider,
        ProbingSettingsStore preferences,
        Application context,
        ToastPresenter toastPresenter,
        Scheduler settingsProvider,
        GroupMembership preferencesProvider,
        Scheduler schedulerProvider, BuildInfo versionProvider) {
        this.networkStatusProvider = networkStatusProvider;
        this.preferences = preferences;
        this.context = context;
        this.toastPresenter = toastPresenter;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.schedulerProvider = schedulerProvider;
        this.versionProvider = versionProvider;
    }

    /**
     * Sets up toasts based on changes to feature settings
     * and network status.
     */
    @Override
    public void onCreate() {

        // A false membership switches to Observable.never, which emits nothing and never
        // completes. Toasts stop until membership turns true again and switchMap resubscribes to
        // the probing settings.
        preferencesProvider.getMembership()
            .switchMap(enabled -> {
                if (enabled) {
                    return preferences.observe();
                }
                else {
                    return Observable.never();
                }
            })
            .switchMap(settings -> {
                // Disabled settings switch to Observable.empty, which drops the current network
                // stream. switchMap stays subscribed to the settings stream, so turning the
                // setting back on resumes network updates.
                if (settings.isEnabled()) {
                    // Null infos are dropped. Only two cases pass: a safe network that is ACTIVE
                    // while settings.isFallback() is true, or an unsafe network with a
                    // disconnected date on an SDK below O. For example, on SDK 28 an unsafe,
                    // disconnected network produces no toast.
                    return networkStatusProvider.getNetworkInfo()
                        .filter(networkInfo ->
                            (networkInfo != null &&
                             ((networkInfo.getNetworkSafety() == NetworkSafety.NETWORK_SAFE &&
                               networkInfo.getNetworkState() == NetworkStatus.State.ACTIVE &&
                               settings.isFallback())
                              ||
                              (networkInfo.getNetworkSafety() == NetworkSafety.NETWORK_UNSAFE &&
                               networkInfo.getDisconnectedDate() != null &&
                               versionProvider.getSdkInt() < Build.VERSION_CODES.O))));
                }
                else {
                    return Observable.empty();
                }
            })
            .map(
                networkInfo -> {
                    // Each passing NetworkInfo becomes a long toast. Downstream, a message is kept
                    // only if no newer one arrives within 500 ms, and a message equal to the last
                    // one shown is dropped, so a flapping network does not repeat the same text.
                    ToastMessage.Builder builder = ToastMessage.builder();
                    builder.duration(Toast.LENGTH_LONG);
                    builder.message(buildMessage(networkInfo));
                    return builder.build();
                })
            .debounce(500L, TimeUnit.MILLISECONDS, schedulerProvider)
            .distinctUntilChanged(ToastMessage::getMessage)
            .observeOn(settingsProvider)
            .subscribe(
                toastPresenter::present,
                e -> log.warn("Error showing the toast", e));
    }

    /**
     * Safe networks get the safe text, and unsafe disconnected networks get the disconnected text,
     * both formatted with getName(). Any other input throws. Because this runs inside map, the
     * exception would end the subscription and reach the warning logger, so the onCreate filter
     * must stay in step with these branches.
     */
    private String buildMessage(NetworkInfo networkInfo) {
        final NetworkSafety networkSafety = networkInfo.getNetworkSafety();
        if (networkSafety == NetworkSafety.NETWORK_SAFE) {
            return context.getString(StringIds.security_wifi_network_is_safe_notification,
                networkInfo.getName());
        }
        else if (networkSafety == NetworkSafety.NETWORK_UNSAFE &&
                  networkInfo.getDisconnectedDate() != null) {
            return context.getString(
                StringIds.security_wifi_unsafe_network_disconnected_notification,
                    networkInfo.getName());
        }
        throw new IllegalArgumentException("Unhandled network: " + networkInfo);
    }
}
