/*
 * Concrete presenter that hands every collaborator straight to VpnSetupPresenter and fills in its
 * one abstract step, choosing between the permission flow and connecting. All other behaviour
 * comes from the base class.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.device.LocationState;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;

import rx.Observable;
import rx.Scheduler;

/**
 * Package-private and built by VpnSetupPresenterFactory in its get().
 */
class VpnSetupPresenterImpl extends VpnSetupPresenter {
    /**
     * Argument order matches the base constructor and the factory's get(). The two Scheduler and
     * two DialogInfo parameters are told apart only by position.
     */
    VpnSetupPresenterImpl(VpnSetupView view, Navigator setupFlow,
                          AccountSettingsProvider vpnActivationState,
                          VpnProfileGateway vpnProfileSetup,
                          VpnOperations vpnConnectionProvider,
                          VpnConnectionSource vpnStateProvider,
                          GroupMembership entitlementProvider,
                          PermissionChecker permissionsHelper,
                          PermissionHandler permissionsProvider,
                          PermissionHandler.PermissionHost permissionState,
                          Scheduler subscribeScheduler,
                          Scheduler observeScheduler,
                          VpnSettingsStore vpnSettings,
                          Permission vpnPermission,
                          Analytics dialogNavigator, DialogInfo errorDialogBuilder,
                          DialogInfo locationDialogBuilder,
                          ConnectivityHelper wifiStatus, LocationState locationServicesChecker,
                          Context context, PermissionsManager settingsNavigator,
                          Observable<ActivityLifecycleEvent.Type> activityStateObservable ,
                          SdkVersion versionChecker) {
        super(view, setupFlow, vpnActivationState, vpnProfileSetup, vpnConnectionProvider, vpnStateProvider,
                entitlementProvider, permissionsHelper, permissionsProvider,
                permissionState, subscribeScheduler, observeScheduler,
                vpnSettings, vpnPermission, dialogNavigator,
                errorDialogBuilder, locationDialogBuilder, wifiStatus,
                locationServicesChecker, context, settingsNavigator,
                activityStateObservable , versionChecker);
    }

    /**
     * Reached from onCreate, from onRequestPermissionsResult and from handlePermissionResult in
     * the base class. The same choice is therefore made again after every permission result or
     * settings return that does not close the screen.
     */
    @Override
    protected void onSetupModeChanged(boolean isAllPermittedAfterRequest) {
        // True comes from isLocationAvailable(): either a location permission is missing or
        // location services are off, so the permission and location flow runs. False skips all prompts and
        // goes straight to entitlement, profile setup and connect.
        if(isAllPermittedAfterRequest) {
            // May request permissions, hand off to the view or show the explainer dialog; it
            // starts no subscription.
            startVpnSetup() ;
        } else {
            // Adds a new subscription on each call and shows the progress bar when it subscribes.
            connectVpn() ;
        }
    }
}
