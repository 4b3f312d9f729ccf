/*
 * Drives the VPN permission info screen. It tracks analytics when the info is shown and when
 * Continue or Cancel is pressed, and on Continue asks the permission requester for VPN permission.
 * The answer arrives on the UI scheduler. A grant turns the VPN preference on and passes the
 * screen's activity to the permission store. Any answer closes the screen, while an error is only
 * logged and leaves the screen open.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.permission;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.safebrowsing3.VpnPermissionRequester;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.VpnPermissionStore;
import com.peltara.vpn.VpnPreferences;

import rx.Scheduler;

public class VpnPermissionPresenter {
    private static final Logger LOG = LoggerFactory.getLogger(VpnPermissionPresenter.class);
    private final VpnPermissionView activity;
    private final VpnPermissionStore vpnPermissionStore;
    private final VpnPreferences preferences;
    private final Analytics analytics;
    private final Scheduler uiScheduler;
    private final VpnPermissionRequester permissionRequester;

    public VpnPermissionPresenter(VpnPermissionView vpnPermissionView, VpnPreferences vpnPreferences, Scheduler scheduler, VpnPermissionStore store, Analytics analytics, VpnPermissionRequester vpnPermissionRequester) {
        this.activity = vpnPermissionView;
        this.vpnPermissionStore = store;
        this.preferences = vpnPreferences;
        this.analytics = analytics;
        this.uiScheduler = scheduler;
        this.permissionRequester = vpnPermissionRequester;
    }

    void onContinueClicked() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setAction("Continue");
        builder.setCategory("VPN Permission Info");
        this.analytics.track(builder.build());
        // The click is tracked before the request starts, so it is counted even if the request
        // fails. observeOn moves both callbacks onto uiScheduler, so the view is only touched from
        // that scheduler. The boolean result picks the branch in onPermissionResponse.
        this.permissionRequester.requestPermission(true).observeOn(this.uiScheduler).subscribe(ok -> onPermissionResponse((boolean) ok), error -> onPermissionError(error));
    }

    void onCancelClicked() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setAction("Cancel");
        builder.setCategory("VPN Permission Info");
        this.analytics.track(builder.build());
        this.activity.finish();
    }

    void onInfoShown() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.viewBuilder();
        builder.setCategory("VPN Permission Info");
        this.analytics.track(builder.build());
    }

    private void onPermissionResponse(boolean granted) {
        LOG.debug("onPermissionResponse ok= " + granted);
        // Preferences are enabled before the activity goes to the store. On a denial neither
        // happens, yet the screen still finishes.
        if (granted) {
            this.preferences.setEnabled(true);
            this.vpnPermissionStore.onActivity(this.activity.getActivity());
        }
        this.activity.finish();
    }

    private void onPermissionError(Throwable throwable) {
        LOG.error("Error while requesting VPN Permissions, th= " + throwable);
    }
}
