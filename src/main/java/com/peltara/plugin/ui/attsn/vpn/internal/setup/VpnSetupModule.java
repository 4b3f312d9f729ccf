/*
 * Provides this screen's bindings from a single VpnSetupActivity, which serves as the view, the
 * Activity and the permission host. It builds the two permission requests and two error dialogs
 * from resources, wraps navigation callbacks as Navigator lambdas, narrows the lifecycle stream to
 * this activity, and picks the presenter by group membership.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing3.Startable;
import com.peltara.core.ui.vpn.res.drawable;
import com.peltara.core.ui.vpn.res.id;
import com.peltara.core.ui.vpn.res.string;

import rx.Observable;

/**
 * VPN Setup module.
 */
public class VpnSetupModule {

    /**
     * The one instance returned by getView, getActivity and getHost, and read by the dashboard
     * navigation lambda and the lifecycle filter.
     */
    private final VpnSetupActivity activity;

    VpnSetupModule(VpnSetupActivity activity) {

        this.activity = activity;
    }

    VpnSetupView getView() {
        return activity;
    }

    Activity getActivity() {
        return activity;
    }

    LeafStack createActivityFrame()
    {
        // findViewById returns null when the current layout has no basic_activity_frame view, so
        // this should only be called after the activity's content has been set.
        return new LeafStack(activity, (ViewGroup) activity.findViewById(id.basic_activity_frame));
    }

    PermissionHandler.PermissionHost getHost() {
        return activity;
    }

    Permission createLocationPermissionRequest() {
        return Permission.create(drawable.perm_ic_location, string.ta_location_permission,
                string.ta_vpn_location_permission_desc);
    }

    Permission createVpnPermissionRequest() {
        return Permission.create(drawable.perm_ic_vpn, string.ta_vpn_permission, string.ta_vpn_permission_desc);
    }

    /**
     * Uses the activity parameter, which shadows the field; the message and button text are
     * resolved to strings now, while the title is stored as a resource id.
     */
    DialogInfo createLocationErrorDialog(Activity activity) {
        final DialogInfo.Builder builder = DialogInfo.builder();
        builder.setMessage(activity.getString(string.vpn_connection_location_error_dialog_message));
        builder.setPositiveButtonText(activity.getString(string.vpn_connection_location_error_dialog_button_ok_text));
        builder.setTitleId(string.vpn_connection_location_error_dialog_title);

        return builder.build();
    }

    /**
     * Built like the location dialog, but no title is set.
     */
    DialogInfo createConnectionErrorDialog(Activity activity) {
        final DialogInfo.Builder builder = DialogInfo.builder();
        builder.setMessage(activity.getString(string.vpn_connection_error_message));
        builder.setPositiveButtonText(activity.getString(string.vpn_connection_error_button_ok_text));

        return builder.build();
    }

    Navigator provideDashboardNavigation(ActivityCallback listener)
    {
        // The intent is read each time navigate() runs, not when the Navigator is created; a
        // missing extra counts as false, so the listener is called.
        return () -> {
            Intent intent = activity.getIntent();
            boolean suppress = intent.getBooleanExtra("EXTRA_SUPPRESS_DASHBOARD_NAVIGATION", false);
            if (!suppress)
            {
                listener.onActivity(activity);
            }
        };
    }

    Navigator provideBackNavigation(final Startable navigator) {

        // Binds this Startable instance now; each navigate() then calls its start().
        return navigator::start;
    }


    Observable<ActivityLifecycleEvent.Type> filterVpnState(Observable<ActivityLifecycleEvent> state) {
        // Keeps only events whose activity equals this module's activity, compared with equals,
        // and yields their Type.
        return state.filter(event -> activity.equals(event.getActivity()))
                .map(ActivityLifecycleEvent::getType);
    }

    VpnSetupPresenter providePresenter(final GroupMembership safeBrowsing,
                                       final VpnSetupPresenterImpl vpnSetupPresenter,
                                       final SafeBrowsingVpnSetupPresenter safeBrowsingVpnSetupPresenter) {

        // Both presenters already exist by the time this runs; only the chosen one is returned.
        return safeBrowsing.isMember()
                ? safeBrowsingVpnSetupPresenter
                : vpnSetupPresenter;

    }

}
