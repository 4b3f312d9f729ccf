/*
 * Extends the VPN setup presenter with a safe-browsing path: when setup mode is off, it calls
 * isVpnFeatureActivated and setupVpnProfile in turn, then reads the first VPN state. A running VPN
 * goes straight to enableAndObserveVpnConnection. Otherwise the presenter navigates back and, once
 * the activity reports RESUMED, reacts to each distinct VPN state. Its own subscriptions live in
 * subscriptions2 and are cleared in onDestroy after the parent's teardown, and it appends the VPN
 * permission to whatever permissions the parent asks for.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.content.Context;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.analytics2.Analytics;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.core.device.LocationState;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.safebrowsing3.VpnStateSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.VpnState;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Presents the vpn setup view.
 */
class SafeBrowsingVpnSetupPresenter extends VpnSetupPresenter
{
    private static final Logger LOG2 = LoggerFactory.getLogger(SafeBrowsingVpnSetupPresenter.class);

    /**
     * Holds the backNavigator argument; the dashboardNavigator goes only to the superclass.
     */
    private final Navigator navigator;
    private final VpnStateSource vpnManager;
    private final Scheduler subscribeScheduler2;
    private final Scheduler observeScheduler2;
    private final Observable<ActivityLifecycleEvent.Type> safeBrowsingState;
    /**
     * Holds vpnPermissionRequest, not the Analytics parameter named permissionRequest.
     */
    private final Permission permissionRequest;

    /**
     * An empty composite owned by this subclass; clear() in onDestroy unsubscribes everything
     * added by enableVpnObservable and saveVpnSetupState and leaves the composite usable for later
     * adds.
     */
    private final CompositeSubscription subscriptions2 = Subscriptions.from(new Subscription[0]);

    SafeBrowsingVpnSetupPresenter(VpnSetupView view,
                       Navigator dashboardNavigator,
                       Navigator backNavigator,
                       AccountSettingsProvider accountSettingsProvider,
                       VpnStateSource vpnManager,
                       VpnProfileGateway vpnProfileGateway,
                       VpnOperations vpnOperations,
                       VpnConnectionSource vpnConnectionSource,
                       GroupMembership safeBrowsing,
                       PermissionChecker scheduler,
                       PermissionHandler navigationState,
                       PermissionHandler.PermissionHost activityCallback,
                       Scheduler subscribeScheduler,
                       Scheduler observeScheduler,
                       VpnSettingsStore eventListener,
                       Permission locationPermissionRequest,
                       Permission vpnPermissionRequest,
                       Analytics permissionRequest,
                       DialogInfo locationErrorDialog,
                       DialogInfo connectionErrorDialog,
                       ConnectivityHelper analytics,
                       Observable<ActivityLifecycleEvent.Type> stateObservable,
                       LocationState safeBrowsingStep,
                       Context context,
                       PermissionsManager permissionsManager,
                       SdkVersion analyticsHelper)
    {
        // The parent gets the dashboard navigator, the location permission and the Analytics value
        // named permissionRequest; backNavigator, vpnManager and vpnPermissionRequest are kept
        // only in this subclass.
        super(view, dashboardNavigator, accountSettingsProvider, vpnProfileGateway, vpnOperations, vpnConnectionSource,
                safeBrowsing, scheduler, navigationState, activityCallback, subscribeScheduler, observeScheduler,
                eventListener, locationPermissionRequest, permissionRequest, locationErrorDialog, connectionErrorDialog,
                analytics, safeBrowsingStep, context, permissionsManager, stateObservable, analyticsHelper);
        this.navigator = backNavigator;
        this.vpnManager = vpnManager;
        this.subscribeScheduler2 = subscribeScheduler;
        this.observeScheduler2 = observeScheduler;
        this.permissionRequest = vpnPermissionRequest;
        this.safeBrowsingState = stateObservable;
    }

    private void enableVpnObservable()
    {
        // Called synchronously before the chain below is built and subscribed, so it runs ahead of
        // any result from it.
        onConnectionComplete();

        LOG2.debug("{} fetchVpnProfileAndSetupSafeBrowsing", "SnVpn");

        // Each step starts when the previous one emits; the booleans from isVpnFeatureActivated
        // and setupVpnProfile are not inspected, so any emission moves on. first() keeps only the
        // first Running check, so later state changes never reach saveVpnSetupState from here, and
        // a stream that completes empty ends in handleError.
        subscriptions2.add(isVpnFeatureActivated()
                .flatMap(aBoolean -> setupVpnProfile())
                .flatMap(aBoolean -> vpnManager.getVpnStateObservable().map(state -> state == VpnState.Running))
                .first()
                .subscribeOn(observeScheduler2)
                .observeOn(subscribeScheduler2)
                .subscribe(isSafeBrowsingRunning -> saveVpnSetupState(isSafeBrowsingRunning), this::handleError));
    }

    @Override
    protected void onSetupModeChanged(boolean isInSetupMode)
    {
        // True hands over to the parent's startVpnSetup; false takes the safe-browsing path in
        // enableVpnObservable.
        if (isInSetupMode)
        {
            startVpnSetup();
        }
        else
        {
            enableVpnObservable();
        }
    }

    @Override
    void onDestroy()
    {
        super.onDestroy();
        // Clears only this subclass's subscriptions; the parent's are handled by
        // super.onDestroy().
        subscriptions2.clear();
    }

    /**
     * Sets up safe browsing: when it is not running yet, navigates back and waits for the VPN state
     * once the activity is resumed.
     */
    private void saveVpnSetupState(boolean isSafeBrowsingRunning)
    {
        LOG2.debug("{} setupSafeBrowsing isSafeBrowsingRunning: {}",
                "SnVpn",
                isSafeBrowsingRunning);

        if (!isSafeBrowsingRunning) {
            // combineLatest emits nothing until the VPN state stream has emitted and the activity
            // has reported RESUMED at least once; each later resume re-emits the latest state,
            // which distinctUntilChanged drops when it matches. Example: a non-Running state X
            // plus a resume delivers X; a second resume with X unchanged delivers nothing; a later
            // switch to Running is delivered.
            subscriptions2.add(Observable.combineLatest(vpnManager.getVpnStateObservable(),
                    safeBrowsingState.filter(type -> type == ActivityLifecycleEvent.Type.RESUMED),
                    (state, type) -> state)
                    .distinctUntilChanged()
                    .subscribeOn(observeScheduler2)
                    .observeOn(subscribeScheduler2)
                    .subscribe(state -> onVpnStateChanged(state), this::handleError));

            // Navigation happens only after the subscription above is in place, so lifecycle
            // events from returning to this activity can reach it.
            navigator.navigate();
        }
        else
        {
            enableAndObserveVpnConnection();
        }
    }

    @Override
    protected List<Permission> filterPermissionsNeeded(List<String> requestedPermissions) {
        // The parent's result is copied into a new list so that list is not changed; the VPN
        // permission is then appended unconditionally, whatever was requested and even if it is
        // already present.
        List<Permission> permissionsNeeded = new ArrayList<>(super.filterPermissionsNeeded(requestedPermissions));
        permissionsNeeded.add(permissionRequest);

        return permissionsNeeded;
    }

    private void onVpnStateChanged(VpnState state)
    {
        LOG2.debug("{} vpn state: {} ", "SnVpn", state);

        // Running continues to enableAndObserveVpnConnection; every other state ends setup through
        // hideProgressBarAndFinishSetup.
        if (state == VpnState.Running)
        {
            enableAndObserveVpnConnection();
        }
        else
        {
            LOG2.debug("{} default: {} ", "SnVpn", state);

            hideProgressBarAndFinishSetup();
        }
    }
}
