/*
 * Supplies the VPN feature's bindings. It republishes the state monitor and the syncer as
 * application start listeners and passes group membership through unchanged. It also builds the
 * hook that opens the VPN permission info screen, names the setup activity component, and provides
 * two resource constants as a MinMaxRange. The paired factories in this package call these methods
 * and null-check each result.
 */
package com.peltara.y0.e0.d.vpn;

import com.peltara.vpn.di.internal.VpnStateMonitor;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.peltara.vpn.di.internal.MinMaxRange;
import com.peltara.vpn.sync.VpnSyncer;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.attsn.vpn.internal.permission.VpnPermissionInfoActivity;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity;
import com.peltara.vpn.ActivityHook;

/**
 * Provides the VPN feature's dependencies.
 */
public class VpnModule {

    /**
     * Returns the monitor unchanged, only widening its type so it can be supplied as an
     * ApplicationOnCreateListener.
     */
    ApplicationOnCreateListener exposeVpnMonitor(VpnStateMonitor vpnMonitor) {
        return vpnMonitor;
    }

    /**
     * Same pass-through for the syncer: the object is returned as is, typed as a start listener.
     */
    ApplicationOnCreateListener exposeServiceMonitor(VpnSyncer vpnServiceMonitor) {
        return vpnServiceMonitor;
    }

    /**
     * The returned hook builds a new intent on each call. It starts the permission info screen
     * from the activity when one is given, and from the application otherwise.
     */
    ActivityHook createNavigator(final Application application) {
        return activity -> {
            Intent i = new Intent(application, VpnPermissionInfoActivity.class);
            if (activity == null) {
                // Starting from a non-activity context needs a new task
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(i);
            } else {
                // Started from an activity, the screen opens in that activity's task, so no flag
                // is set.
                activity.startActivity(i);
            }
        };
    }

    ComponentName createSetupComponent(Application application) {
        return new ComponentName(application, VpnSetupActivity.class);
    }

    MinMaxRange createNotificationConfig() {
        // Both getters return fixed constants from VpnDrawables and VpnStrings, so every call
        // yields the same pair.
        return new MinMaxRange() {
            @Override
            public int getMin() {
                return VpnDrawables.ic_stat_notify_default_small;
            }

            @Override
            public int getMax() {
                return VpnStrings.notification_att_vpn_sdk_sticky_notification_message;
            }
        };
    }

    /**
     * Identity pass-through; VpnConfigFactory calls it and then returns its own argument.
     */
    GroupMembership exposeVpnConfig(GroupMembership groupMembership) {
        return groupMembership;
    }
}
