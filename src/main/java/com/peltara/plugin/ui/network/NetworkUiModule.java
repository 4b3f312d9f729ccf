/*
 * Supplies two launcher lambdas that start activities from the application context. It also
 * returns two objects unchanged, typed as ApplicationOnCreateListener, for the factories that call
 * provideStatusModel and provideStatusModelFromState.
 */
package com.peltara.plugin.ui.network;

import android.app.Application;
import android.content.Intent;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.network.trust.dialog.TrustNetworkNavigator;
import com.peltara.plugin.ui.network.trust.dialog.VpnLauncher;
import com.peltara.plugin.ui.network.trust.notification.OpenWifiNotificationInitializer;
import com.peltara.plugin.ui.network.trust.state.TrustNetworkPresenter;

public class NetworkUiModule {

    VpnLauncher provideDisconnectVpnAction(Application application) {
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity from a non-Activity context has
        // no task to join; without it Android throws.
        return () -> {
            application.startActivity(new Intent(application, DisconnectVpnDialogActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        };
    }

    TrustNetworkNavigator provideTrustNetworkNavigator(Application application) {
        // Each call builds a new intent carrying isVpnConnection under the key is_vpn_connection,
        // with the same new-task flag.
        return isVpnConnection ->
                application.startActivity(new Intent(application, TrustNetworkActivity.class)
                        .putExtra("is_vpn_connection", isVpnConnection)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    ApplicationOnCreateListener provideStatusModel(TrustNetworkPresenter trustNetworkPresenter) {
        return trustNetworkPresenter;
    }

    ApplicationOnCreateListener provideStatusModelFromState(OpenWifiNotificationInitializer warningNotifier) {
        return warningNotifier;
    }
}
