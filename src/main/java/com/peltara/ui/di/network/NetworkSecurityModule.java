/*
 * Supplies network-security UI bindings: an intent for the warning screen, a notifier that opens
 * the network-disabled dialog, the resource ids for the attack notification, and a pass-through
 * from ThreatStringProvider to ThreatStringResolver. Both activity launchers use the Application
 * context captured when the binding is created.
 */
package com.peltara.ui.di.network;

import android.app.Application;
import android.content.Intent;

import com.peltara.appcoreui.ui.view.security.ThreatStringProvider;
import com.peltara.appcoreui.ui.view.security.network.NetworkSecurityWarningActivity;
import com.peltara.appcoreui.ui.view.security.network.dialog.NetworkDisabledDialogActivity;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.appcoreui.resources.Drawables;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.di.resources.ThreatCategories;
import com.peltara.plugin.ui.network.trust.state.DialogBuilderFactory;
import com.peltara.plugin.ui.network.trust.state.IntentProvider;
import com.peltara.plugin.ui.network.trust.state.NetworkNotifier;

public class NetworkSecurityModule {

    IntentProvider provideNetworkSecurityWarningLauncher(final Application application) {
        // Builds a new Intent on each call; NEW_TASK is needed because Android requires it when an
        // activity is started from the Application context rather than from an activity.
        return () -> new Intent(application, NetworkSecurityWarningActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    NetworkNotifier provideNetworkDisabledDialogLauncher(final Application application) {
        // The notification argument is ignored; every call just opens
        // NetworkDisabledDialogActivity in a new task from the Application context.
        return (notification) -> application.startActivity(
                new Intent(application, NetworkDisabledDialogActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    DialogBuilderFactory.Builder provideNetworkNotificationContent() {
        // Fixed values only: each getter returns a constant category or resource id, and nothing
        // depends on input.
        return new DialogBuilderFactory.Builder() {
            @Override
            public int getCategory() {
                return ThreatCategories.malware;
            }

            @Override
            public int getIconResId() {
                return Drawables.ns_ic_wifi;
            }

            @Override
            public int getDescriptionResId() {
                return StringIds.security_network_attack_notification_desc;
            }

            @Override
            public int getVpnWarningTitleResId() {
                return StringIds.security_vpn_warning_title;
            }

            @Override
            public int getWifiWarningTitleResId() {
                return StringIds.security_wifi_warning_title;
            }

            @Override
            public int getWifiDetectedAtResId() {
                return StringIds.security_wifi_detected_at;
            }
        };
    }

    /**
     * Returns its argument unchanged, so the provider object is bound as the resolver as well.
     */
    ThreatStringResolver provideNetworkAttackNotifier(ThreatStringProvider threatStringProvider) {
        return threatStringProvider;
    }

}
