/*
 * Drives the VPN setup screen by checking location permissions and location services, then either
 * running the permission flow or connecting. The subclass's onSetupModeChanged picks the path, and
 * onCreate, a permission result or a return from a settings screen calls it. Connecting chains
 * group membership, the activated account setting, profile fetch and connect, then reconnect and a
 * stream of connection info, whose states handleVpnState maps to finishing, a dialog or waiting.
 * Work subscribes on observeScheduler and results arrive on subscribeScheduler, and every
 * subscription goes into one CompositeSubscription that onDestroy clears. Success-like states
 * leave the configured flag in VpnSettingsStore true, errors set it false, and then the view
 * closes and the Navigator is told setup finished.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.device.LocationState;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.vpn.core.VpnConnectionInfo;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnException;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.core.VpnState;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.core.vpn.client.api.VpnPermissions;
import com.peltara.vpn.api.VpnResult;
import com.peltara.core.vpn.client.api.VpnSetupException;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.plugin.ui.attsn.vpn.internal.permission.PermissionTarget;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Abstract only in onSetupModeChanged, which the subclass implements to choose between the
 * permission flow and connecting; every other step of the flow is implemented here.
 */
public abstract class VpnSetupPresenter {
    private static final Logger LOG = LoggerFactory.getLogger(VpnSetupPresenter.class);
    /**
     * Passed as the first argument of most log calls in this class.
     */
    private static final String SN_VPN = "SnVpn";
    /**
     * Holds each subscription this presenter starts: connectVpn, enableAndObserveVpnConnection and
     * the settings-return waits in navigateToSettings. onDestroy clears it, which ends any stream
     * still running.
     */
    private final CompositeSubscription subscriptions = Subscriptions.from();

    private final VpnSetupView view;
    private final AccountSettingsProvider vpnActivationState;
    private final VpnProfileGateway vpnProfileSetup;
    private final VpnOperations vpnConnectionProvider;
    private final PermissionChecker permissionsHelper;
    private final VpnConnectionSource vpnStateProvider;
    private final GroupMembership entitlementProvider;
    /**
     * Given to observeOn, so results of the connect chains and the off-Wi-Fi check are delivered
     * on this scheduler.
     */
    private final Scheduler subscribeScheduler;
    /**
     * Given to subscribeOn, so the reconnect and connect work starts on this scheduler.
     */
    private final Scheduler observeScheduler;
    private final PermissionHandler permissionManager;
    private final PermissionHandler.PermissionHost permissionState;
    private final Navigator setupFlow;
    private final VpnSettingsStore vpnSettings;
    private final Permission vpnPermission;
    /**
     * Used only to track the analytics event in showCancelNotification.
     */
    private final Analytics dialogNavigator;
    /**
     * Template for the generic error dialog; each display builds a new DialogInfo from it through
     * toBuilder and attaches this presenter's button actions.
     */
    private final DialogInfo errorDialogBuilder;
    private final ConnectivityHelper wifiStatus;
    /**
     * Template for the location error dialog, built the same way as errorDialogBuilder.
     */
    private final DialogInfo locationDialogBuilder;
    /**
     * Queried only through isLocationEnabled, which returns its isLocationOff answer.
     */
    private final LocationState locationServicesChecker;
    private final Context context;
    private final PermissionsManager settingsNavigator;
    /**
     * Lifecycle events; navigateToSettings waits on this for the first RESUMED after opening a
     * settings screen.
     */
    private final Observable<ActivityLifecycleEvent.Type> activityStateObservable;
    /**
     * Selects between the R-or-later, Q and older permission rules in several methods.
     */
    private final SdkVersion versionChecker;

    /**
     * Package-private and stores each collaborator as given; instances come from the subclass in
     * this package.
     */
    VpnSetupPresenter(VpnSetupView view,
                      Navigator setupFlow,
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
                      Analytics dialogNavigator,
                      DialogInfo errorDialogBuilder,
                      DialogInfo locationDialogBuilder,
                      ConnectivityHelper wifiStatus,
                      LocationState locationServicesChecker , Context context,
                      PermissionsManager settingsNavigator,
                      Observable<ActivityLifecycleEvent.Type> activityStateObservable ,
                      SdkVersion versionChecker) {
        this.view = view;
        this.setupFlow = setupFlow;
        this.vpnActivationState = vpnActivationState;
        this.vpnProfileSetup = vpnProfileSetup;
        this.vpnConnectionProvider = vpnConnectionProvider;
        this.entitlementProvider = entitlementProvider;
        this.permissionsHelper = permissionsHelper;
        this.permissionManager = permissionsProvider;
        this.permissionState = permissionState;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.vpnStateProvider = vpnStateProvider;
        this.vpnSettings = vpnSettings;
        this.vpnPermission = vpnPermission;
        this.dialogNavigator = dialogNavigator;
        this.errorDialogBuilder = errorDialogBuilder;
        this.wifiStatus = wifiStatus;
        this.locationDialogBuilder = locationDialogBuilder;
        this.locationServicesChecker = locationServicesChecker;
        this.context = context;
        this.settingsNavigator = settingsNavigator;
        this.activityStateObservable =  activityStateObservable;
        this.versionChecker = versionChecker;
    }


    /*
     * permission requestResult triggered
     */
    void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        // Forwarded before the branch below, which queries permissionManager again through
        // shouldNavigateToSettings.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LOG.debug("{} onRequestPermissionsResult permissions {}, grant {}", SN_VPN, permissions , grantResults );

        // On R and later, fine and coarse both granted in this result hands off to the view.
        // Otherwise the screen closes if settings navigation applies or a permission of the full
        // location set is still missing. In every other case the mode is decided again.
        if(versionChecker.isROrLater() && isFineAndCoarseGranted(permissions , grantResults)) {
            onLocationGranted();
        } else if(shouldNavigateToSettings() || permissionsHelper.anyDenied(VpnPermissions.LOCATION_PERMISSIONS)) {
            view.finish();
        } else{
            // Example below R with all location permissions granted and services on:
            // shouldNavigateToSettings and anyDenied are false, isLocationAvailable() is false,
            // and the subclass runs connectVpn.
            onSetupModeChanged(isLocationAvailable());
        }

    }

    /*
     * On location permission grant notify the view
     */
    private void onLocationGranted() {
        view.onLocationPermissionGranted();
    }

    /*
     * request location permission
     */
    private void requestLocationPermission() {
        // Deferred through the view's runWhenVisible, and asks only for
        // FOREGROUND_LOCATION_PERMISSIONS, the set that startVpnSetup checks on R and later.
        view.runWhenVisible(() -> permissionManager.requestPermissions2(permissionState,
                VpnPermissions.FOREGROUND_LOCATION_PERMISSIONS));
    }
    /*
    whether the third location permission was already requested
     */
    private boolean wasPermissionRequested() {
        // Indexes LOCATION_PERMISSIONS[2], so that array must hold at least three entries. The
        // result is true when permissionManager reports that entry as denied by the user.
        return permissionManager.wasDeniedByUser(permissionState , VpnPermissions.LOCATION_PERMISSIONS[2]);
    }


    /*
     * Show error dialog to the user.
     */
    private void showErrorDialog() {
        // Hides the progress bar before the dialog shows. Both the positive button and cancelling
        // end in saveAndFinish, so the configured flag becomes false.
        view.hideProgressBar();
        DialogInfo.Builder builder = errorDialogBuilder.toBuilder();
        builder.setPositiveAction(this::onErrorDialogOkClick);
        builder.setOnCancelAction(this::onErrorDialogCancel);
        DialogInfo dialog = builder.build();
        view.showDialog(dialog);
    }

    /*
    Show Location is off dialog
   */
    private void showLocationErrorDialog() {
        // Follows the same steps as showErrorDialog but uses the location template; handleVpnState
        // calls it for NOT_CONNECTED_NO_LOCATION_PERMISSION.
        view.hideProgressBar() ;
        DialogInfo.Builder builder = locationDialogBuilder.toBuilder();
        builder.setPositiveAction(this::onErrorDialogOkClick);
        builder.setOnCancelAction(this::onErrorDialogCancel);
        DialogInfo dialog = builder.build();
        view.showDialog(dialog);
    }

    /*
     * triggers an Analytic event on cancel vpn dialog
     */
    private void showCancelNotification() {
        // Only tracks the event; onCancelButtonClick does the hiding and finishing.
        dialogNavigator.trackEvent(AnalyticsEvent.builder()
                .setName("VPN Connection Request")
                .setAction("Cancel").build());
    }

    /**
     * Called from onCreate, onRequestPermissionsResult and handlePermissionResult, always with the
     * value of isLocationAvailable().
     */
    protected abstract void onSetupModeChanged(boolean isAllPermittedAfterRequest);

    /*
    @return true if the permissions list contains fine,coarse locations, and the background permission on Q
     */
    private boolean allNeededPermissionsDenied(List<String> permissions) {
        // Called only below R, with the denied subset of LOCATION_PERMISSIONS. Example on Q:
        // denied [fine, coarse] gives false because background is absent, so startVpnSetup falls
        // to its Q branch. Below Q the same list gives true.
        LOG.debug("{} allNeededPermissionsDenied {}" , SN_VPN, permissions) ;
        if(versionChecker.isQ()) {
            return (permissions.contains(ACCESS_FINE_LOCATION)
                    && permissions.contains(ACCESS_COARSE_LOCATION)
                    && permissions.contains(ACCESS_BACKGROUND_LOCATION));
        } else {
            return (permissions.contains(ACCESS_FINE_LOCATION)
                    && permissions.contains(ACCESS_COARSE_LOCATION));
        }
    }

    /**
     * filters permissions needed for Vpn.
     * @return Permissions needed to turn on VPN
     */
    private Permission[] toPermissionArray(List<String> permissions) {
        // filterPermissionsNeeded yields zero or one entries, so the array handed to
        // view.requestPermissions has length 0 or 1.
        List<Permission> listNeeded = filterPermissionsNeeded(permissions) ;
        return listNeeded.toArray(new Permission[0]);
    }

    /**
     * @return List of Permissions needed
     */

    protected List<Permission> filterPermissionsNeeded(List<String> permissions){
        // Null or empty input gives false without calling containsLocationPermission. Any overlap
        // with LOCATION_PERMISSIONS maps the whole list to the single vpnPermission.
        boolean containsLocation = !CollectionUtils.isEmpty(permissions) &&
                containsLocationPermission(permissions) ;
        // Both Collections lists are immutable, so callers must copy before adding. Overriding
        // this protected method changes what toPermissionArray hands the view.
        List<Permission> permissionsList = containsLocation ?
                Collections.singletonList(vpnPermission) : Collections.emptyList();
        return permissionsList ;
    }


    /**
     * @return true if any of the permissions is a location permission
     */
    private boolean containsLocationPermission(List<String> permissions) {
        // Copies the array into an ArrayList for CollectionUtils.containsAny, which is true when
        // the two collections share at least one element.
        List<String> vpnList = new ArrayList<>(Arrays.asList(VpnPermissions.LOCATION_PERMISSIONS)) ;
        return CollectionUtils.containsAny(vpnList, permissions);
    }

  /*
   * attempt to enable VPN, then observe the VPN connection state.
   */

    private Observable<VpnConnectionInfo> enableVpnObservable() {
        LOG.debug("{} enableVpn" , SN_VPN);
        // reconnect() yields a single result. After a success the Wi-Fi check may close the
        // screen, yet flatMapObservable still subscribes to getConnectionInfo, whose emissions
        // reach the caller's subscriber.
        return vpnConnectionProvider
                .reconnect()
                .subscribeOn(observeScheduler)
                .observeOn(subscribeScheduler)
                .doOnSuccess(__ -> {
                    // Off Wi-Fi, setup finishes as soon as reconnect succeeds, without waiting for
                    // a connection state.
                    if(!wifiStatus.isWifiConnected()) {
                        LOG.debug("{} not Connected to Wifi" , SN_VPN);
                        hideProgressBarAndFinishSetup();
                    }
                })
                .flatMapObservable(__ -> {
                    LOG.debug("{} register observeVpnConnection Provider" , SN_VPN);
                    return vpnStateProvider.getConnectionInfo();
                });
    }

    /**
     * Closes the view and then tells setupFlow. onPermissionDialogCancelled,
     * handlePermissionResult and onRequestPermissionsResult close the view without this
     * notification.
     */
    private void finishSetup() {
        LOG.debug("{} finishSetup" , SN_VPN);
        view.finish();
        setupFlow.onSetupFinished();
    }

    /**
     * Used for errors and for both error-dialog buttons. It writes configured=false, overwriting
     * any earlier true, before finishing.
     */
    private void saveAndFinish() {
        saveVpnSetupState(false);
        finishSetup();
    }

    /**
     * filter drops false values and distinctUntilChanged then drops repeated trues, so at most one
     * true is emitted. For example, settings emitting true, false, true yield a single true.
     */
    private Observable<Boolean>  observeActivated() {
        LOG.debug("{} getActivated" , SN_VPN);
        return vpnActivationState.observeSettings()
                .map(t -> t.getActivated())
                .filter(ActivatedBooleanMapper.INSTANCE)
                .distinctUntilChanged();
    }

    /**
     * Writes configured=true only when the stored flag is false, which skips a save when it is
     * already set. Progress is hidden and setup finished in both cases.
     */
    private void handleVpnEnabled() {
        LOG.debug("{} handleVpnEnabledState" , SN_VPN);
        boolean alreadyConfigured = vpnSettings.get().getVpnConfigured();
        if (! alreadyConfigured) {
            saveVpnSetupState(true);
        }
        hideProgressBarAndFinishSetup();
    }

    /**
     * Shows the progress bar; connectVpn calls it through doOnSubscribe, before any work starts.
     */
    void onConnectionComplete() {
        view.showProgressBar();
    }

   protected void handleError(Throwable throwable) {
        // UNREACHABLE (no network) and VpnSetupException end the flow without a dialog and store
        // configured=false. Any other error shows the error dialog, whose buttons end the same
        // way. Errors from the settings-return subscriptions also arrive here.
        LOG.error("SnVpn VpnSetupPresenter - handleError msg= " + throwable.getMessage() + ", throwable = " + throwable);
        // Example: the plain Exception from isVpnFeatureActivated for a non-member fails both
        // checks, so the error dialog shows.
        if (isNoNetworkError(throwable)) {
            view.hideProgressBar();
            saveAndFinish();
        } else if(throwable instanceof VpnSetupException) {
            view.hideProgressBar();
            saveAndFinish();
        }
        else {
            showErrorDialog();
        }
    }

    private boolean isNoNetworkError(Throwable e) {
        // Only a VpnException with code UNREACHABLE (no network) counts. Any other code gets the error dialog.
        return e instanceof VpnException &&
                ((VpnException) e).getErrorCode() ==  VpnStatus.ErrorState.UNREACHABLE ;
    }


    /**
     * For LOCATION_FEATURE, true when location services are now on (isLocationEnabled() false).
     * For LOCATION_PERMISSIONS, true when no location permission is denied and services are on.
     * Any other target gives false.
     */
    private boolean shouldShowPermissionRationale(PermissionTarget target) {
        return (target == PermissionTarget.LOCATION_FEATURE && !isLocationEnabled()) ||
                (target == PermissionTarget.LOCATION_PERMISSIONS && ! isLocationAvailable());
    }

    /**
     * Runs once per settings visit, on the first RESUMED. Example: back from location settings
     * with services turned on, the mode is decided again, and if every permission is granted
     * isLocationAvailable() is false and the subclass connects. If services are still off, the
     * view just finishes.
     */
    private void handlePermissionResult(PermissionTarget target) {

        if (shouldShowPermissionRationale(target)){
            onSetupModeChanged(isLocationAvailable());
        } else if (target == PermissionTarget.LOCATION_FEATURE || target == PermissionTarget.LOCATION_PERMISSIONS) {
            view.finish();
        }
    }

     /*
      Helper method to match fine location AND coarse location permissions were granted
     */
    private boolean isFineAndCoarseGranted(String[] permissions , int[] grantResults) {
        // Scans the arrays pairwise by index, so grantResults must be at least as long as
        // permissions. Names match ignoring case, and a granted match anywhere sets the flag.
        // Example: [fine, coarse] with [GRANTED, DENIED] gives false; empty arrays give false.
        boolean fineGranted = false, coarseGranted = false ;
        for (int index =0 ;index < permissions.length ; index ++) {
            if(permissions[index].equalsIgnoreCase(ACCESS_FINE_LOCATION) && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                fineGranted = true;
            }
            if(permissions[index].equalsIgnoreCase(ACCESS_COARSE_LOCATION) && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                coarseGranted = true;
            }
        }
        return fineGranted && coarseGranted ;
    }


   /**
    *  @return the location permission check combined with the location services check.
    */
    private boolean isLocationAvailable() {
        // True when a location permission is missing or location services are off. Either case
        // sends true to onSetupModeChanged.
        return permissionsHelper.anyDenied(VpnPermissions.LOCATION_PERMISSIONS) ||
                isLocationEnabled() ;
    }

    /*
     OS settings if the location is off
     */
    private boolean isLocationEnabled() {
        // Returns the isLocationOff answer, so true means location services are off;
        // navigateToSettings, for one, opens location settings on true.
        return this.locationServicesChecker.isLocationOff(context);
    }

    /*
     *  Check if the user has to be sent to the settings page for location permissions
     */
    private boolean shouldNavigateToSettings() {
        LOG.debug("{} isDoNotAskChecked" , SN_VPN);
        // Each branch needs a never-ask-again denial recorded by permissionManager and a
        // permission of the matching set still denied. R and later checks fine or coarse against
        // the foreground set, Q checks background only, and older versions check fine or coarse
        // against the full set. For example, on Q a never-ask denial of fine alone gives false.
        if(versionChecker.isROrLater()) {
            return (permissionManager.wasDeniedNeverAskAgain(permissionState, ACCESS_FINE_LOCATION) ||
                    permissionManager.wasDeniedNeverAskAgain(permissionState, ACCESS_COARSE_LOCATION)) &&
                    permissionsHelper.anyDenied(VpnPermissions.FOREGROUND_LOCATION_PERMISSIONS);
        } else if (versionChecker.isQ()) {
            return permissionManager.wasDeniedNeverAskAgain(permissionState, ACCESS_BACKGROUND_LOCATION) &&
                    permissionsHelper.anyDenied(VpnPermissions.BACKGROUND_LOCATION_PERMISSIONS);
        } else {
            return (permissionManager.wasDeniedNeverAskAgain(permissionState, ACCESS_FINE_LOCATION) ||
                    permissionManager.wasDeniedNeverAskAgain(permissionState, ACCESS_COARSE_LOCATION)) &&
                    permissionsHelper.anyDenied(VpnPermissions.LOCATION_PERMISSIONS);
        }
    }


    /**
     * Cancel ends the same way as OK: configured becomes false and setup finishes, with no retry
     * of the connection.
     */
    private void onErrorDialogCancel() {
        LOG.debug("SnVpn onErrorDialogCancel");
        saveAndFinish();
    }

    private void onErrorDialogOkClick() {
        LOG.debug("SnVpn onErrorDialogOkButtonClick");
        saveAndFinish();
    }

    /*
    notifies the view that the settings are available
     */
    void onSettingsReturned (){
        // Only forwards to the view; no permission or location state is checked here.
        view.onSettingsAvailable();
    }


    /*
     * shows the location settings screen
     */
    void navigateToSettings() {
        // Computed first but used only for logging and for the second branch, because the
        // location-off check takes priority.
        boolean shouldNavigateToSettingPage = shouldNavigateToSettings() ;
        LOG.debug("{} navigateToSettings shouldNavigateToSettingPage {}" , SN_VPN, shouldNavigateToSettingPage);
        if(isLocationEnabled()) {
            this.settingsNavigator.openLocationSettings() ;
            // Waits for the first RESUMED after the screen opens, then completes through first().
            // onDestroy clears it if the screen goes away first, and if the lifecycle stream
            // completes before RESUMED, first() errors into handleError.
            subscriptions.add(activityStateObservable
                    .filter(state -> state == ActivityLifecycleEvent.Type.RESUMED)
                    .map(state -> PermissionTarget.LOCATION_FEATURE)
                    .first()
                    .subscribe(this::handlePermissionResult, this::handleError));
        } else if (shouldNavigateToSettingPage) {
            // Reached only when services are on but a never-ask-again denial leaves a location
            // permission denied. The return is judged as LOCATION_PERMISSIONS.
            this.settingsNavigator.openAppSettings();
            subscriptions.add(activityStateObservable
                    .filter(state -> state == ActivityLifecycleEvent.Type.RESUMED)
                    .map(state -> PermissionTarget.LOCATION_PERMISSIONS)
                    .first()
                    .subscribe(this::handlePermissionResult, this::handleError)) ;
        } else {
            // Neither case applies, so nothing opens and no resume wait is registered.
            LOG.debug("No Settings screen shown in navigateToSettings" , SN_VPN);
        }
    }

    /*
    On canceling the dialog by clicking on the Cancel button
     */
    void onCancelButtonClick() {
        // Also reached from handleVpnState for NOT_CONNECTED_USER_DENIED_REQUEST. It tracks the
        // cancel and finishes without touching the configured flag.
        LOG.debug("{} onCancelButtonClick" , SN_VPN);
        showCancelNotification();
        hideProgressBarAndFinishSetup();
    }

    /*
     on create, checks the VPN permissions status and add state subscriptions
     */
    void onCreate() {
        LOG.debug("{} onCreate" , SN_VPN);
        // Only the mode decision runs here. Subscriptions are added later by connectVpn,
        // enableAndObserveVpnConnection or navigateToSettings.
        onSetupModeChanged(isLocationAvailable());
    }

    /*
    on view destroyed , dispose of subscriptions
     */
    void onDestroy() {
        LOG.debug("{} onDestroy" , SN_VPN);
        // clear() unsubscribes everything added so far but leaves the composite usable, so later
        // add calls still work.
        subscriptions.clear();
    }

    /*
    permission dialog is canceled , finish the activity
     */
    void onPermissionDialogCancelled() {
        LOG.debug("{} onPermissionDialogCancelled" , SN_VPN);
        // Closes the view without writing settings or calling setupFlow.onSetupFinished, unlike
        // finishSetup.
        view.finish();
    }

    /**
     * @return an observable for {@link VpnResult}
     */
    Observable<VpnResult> setupVpnProfile() {
        // fetchProfile(null) yields one VpnConfigRequest, which is passed to connect. toObservable
        // turns the single result into a one-item stream for the connectVpn chain.
        return vpnProfileSetup.fetchProfile(null)
                .flatMap((VpnConfigRequest vpnConfigRequest) -> {
                    LOG.debug("{} setupVpnProfile" , SN_VPN);
                    return vpnConnectionProvider.connect(vpnConfigRequest);
                })
                .toObservable() ;
    }

    /**
     * Continue on CTA click, depending on the permission set displays AppSettings screen or explains the flow
     */
    void showLocationPermissionExplainerDialog() {
        boolean shouldNavigateToSettingsPage = shouldNavigateToSettings() ;
        // The local named isLocationDisabled holds isLocationEnabled(), which is true when
        // services are off.
        boolean isLocationDisabled = isLocationEnabled();
        LOG.debug("{} showLocationPermissionExplainerDialog, shouldNavigateToSettingPage {}, isLocationDisabled {}" ,
                SN_VPN, shouldNavigateToSettingsPage, isLocationDisabled);
        // If settings navigation is needed and services are off, the combined dialog shows.
        // Settings navigation alone shows the explainer on Q and later and the permission dialog
        // before Q. Services off alone shows the services dialog, and neither shows nothing.
        if (shouldNavigateToSettingsPage && isLocationDisabled) {
            view.showLocationExplainerAndServicesDialog();
        } else if (shouldNavigateToSettingsPage) {
            if(versionChecker.isQOrLater()) {
                view.showLocationExplainerDialog() ;
            } else {
                view.showLocationPermissionDialog();
            }
        } else if (isLocationDisabled) {
            view.showLocationServicesDialog() ;
        } else {
            LOG.debug("{} No dialog shown in onContinueClickLocationPermissionExplainerDialog" , SN_VPN);
        }
    }

    /**
     * Shared finish path for cancel, the off-Wi-Fi case and success-like states; it leaves the
     * configured flag as it is.
     */
    void hideProgressBarAndFinishSetup() {
        LOG.debug("{} hideProgressBarAndFinishSetup" , SN_VPN);
        view.hideProgressBar() ;
        finishSetup();
    }

    void enableAndObserveVpnConnection() {
        LOG.debug("{} enableAndObserveVpnConnection" , SN_VPN);
        // Skips the membership check and profile fetch and goes straight to reconnect. States and
        // errors reach the same handlers as connectVpn, but nothing shows the progress bar on
        // subscribe.
        subscriptions.add(enableVpnObservable().subscribeOn(observeScheduler)
                .observeOn(subscribeScheduler)
                .subscribe(this::handleVpnState, this::handleError));
    }

    void connectVpn() {
        LOG.debug("{} VpnSetupPresenter connectVpn()" , SN_VPN);
        // Runs the membership check, activated setting, profile setup and reconnect in order.
        // Because observeActivated emits at most one true, profile setup runs at most once per
        // call. An error at any stage ends in handleError, and each call adds a new subscription.
        subscriptions.add(isVpnFeatureActivated()
                .flatMap(vpnFeatureActivated -> {
                    LOG.debug("{} activated {}" , SN_VPN, vpnFeatureActivated);
                    return setupVpnProfile();
                })
                .flatMap(__ -> {
                    LOG.debug("{} enableVpn" , SN_VPN);
                    return enableVpnObservable();
                })
                .subscribeOn(observeScheduler)
                .observeOn(subscribeScheduler)
                .doOnSubscribe( this::onConnectionComplete )
                .subscribe(this::handleVpnState, this::handleError));
    }

    /*
     Check the current permissions and use location access service
     */

    void startVpnSetup() {

        // Permission prompts happen only when no settings visit is needed and services are on.
        // Otherwise the explainer dialog decides what to show.
        if (!shouldNavigateToSettings() &&
                !isLocationEnabled()) {
            if(versionChecker.isROrLater()) {

                // On R and later, foreground permissions are requested first. With foreground
                // granted but background denied, the view takes over via onLocationGranted, and
                // with both granted no branch runs.
                if(permissionsHelper.anyDenied(VpnPermissions.FOREGROUND_LOCATION_PERMISSIONS)) {
                    // request location permission on R
                    requestLocationPermission() ;
                } else if(permissionsHelper.anyDenied(VpnPermissions.BACKGROUND_LOCATION_PERMISSIONS)) {
                    onLocationGranted() ;
                }
            } else {

                // Below R the denied subset drives the choice. Example below Q: denied [fine]
                // fails allNeededPermissionsDenied and isQ, so no branch runs.
                List<String> permissions = permissionsHelper.getDeniedPermissions(VpnPermissions.LOCATION_PERMISSIONS) ;
                // request all location permissions below R
                if(allNeededPermissionsDenied(permissions)) {
                    // The view receives the Permission array of length 0 or 1 and an action that
                    // requests the full LOCATION_PERMISSIONS set.
                    view.requestPermissions(toPermissionArray(permissions),
                            () -> permissionManager.requestPermissions2(permissionState, VpnPermissions.LOCATION_PERMISSIONS)) ;
                } else if (versionChecker.isQ()) {

                    //request for location permission on Q
                    if(wasPermissionRequested()) {
                        // On Q when allNeededPermissionsDenied is false, a recorded user denial of
                        // the third entry leads to the explainer. Otherwise the full set is
                        // requested again.
                        showLocationPermissionExplainerDialog() ;
                    } else {
                        permissionManager.requestPermissions2(permissionState, VpnPermissions.LOCATION_PERMISSIONS);
                    }
                }
            }
        } else {
            // Reached when settings navigation applies or services are off.
            showLocationPermissionExplainerDialog();
        }
    }

    /**
     * Read-modify-write of the stored settings: only the configured flag changes, and the other
     * fields come from the current value.
     */
    private void saveVpnSetupState(boolean configured) {
        VpnSettingsStore vpnSettingsStore = vpnSettings;
        VpnSettings current = vpnSettingsStore.get();
        VpnSettings.Builder state = VpnSettings.toBuilder(current);
        state.setVpnConfigured(configured);
        vpnSettingsStore.save(state.build());
    }

    /**
     * Called for every emission of getConnectionInfo, so transitional states simply wait for the
     * next one.
     */
    private void handleVpnState(VpnConnectionInfo vpnConnectionInfo) {
        VpnState vpnState = vpnConnectionInfo.getVpnState();

        LOG.debug("{} handleVpnState state={}" , SN_VPN, vpnState.toString());

        switch (vpnState) {
            // The connected state and these not-connected results all count as setup done:
            // configured is stored as true and the screen finishes.
            case VPN_CONNECTED:
            case NOT_CONNECTED_SEC_ASSESSMENT_FAILED:
            case NOT_CONNECTED_UNREACHABLE:
            case NOT_CONNECTED_NO_ACTIVE_WIFI:
            case NOT_CONNECTED_ANOTHER_VPN_ACTIVE:
            case NOT_CONNECTED_AUTH_FAILED:
            case NOT_CONNECTED_SECURE_HOTSPOT:
            case NOT_CONNECTED_COUNTRY_CODE_RESTRICTED:
                handleVpnEnabled();
                break;
            // The user refused the request, so it is handled like the cancel button.
            case NOT_CONNECTED_USER_DENIED_REQUEST:
                onCancelButtonClick();
                break;
            // No action; the stream stays subscribed until a later state arrives or onDestroy
            // runs.
            case VPN_DISCONNECTING:
            case VPN_READY:
            case VPN_CONNECTING:
            case SETUP_NEEDED:
            case VPN_DISABLED:
            case UNKNOWN:
                break;
            // A location-specific failure gets the location template dialog instead of the generic
            // one.
            case NOT_CONNECTED_NO_LOCATION_PERMISSION:
                LOG.debug("{} handle failure due to Location services off " , SN_VPN) ;
                showLocationErrorDialog() ;
                break;
            // Any state not listed above gets the generic error dialog.
            default:
                LOG.error("{} handleVpnState default " , SN_VPN);
                showErrorDialog();
                break;
        }
    }

    /**
     * @return an observable vpnActivationState.
     */
    Observable<Boolean> isVpnFeatureActivated() {
        LOG.debug("{} isVpnFeatureActivated" , SN_VPN);

        // first() takes only the current membership value. A member continues into
        // observeActivated, and a non-member gets an error that handleError turns into the error
        // dialog. An empty membership stream makes first() fail the same way.
        return entitlementProvider
                .getMembership()
                .first()
                .flatMap(isMember -> {
                    // Use groupMembership to get result
                    LOG.debug("{} mVpnFeatureEntitlementGroup is member: {}" , SN_VPN, isMember);
                    return isMember
                            ? observeActivated()
                            : Observable.error(new Exception("vpn feature not enabled"));
                });
    }

    /**
     * Returns its argument unchanged; ActivatedBooleanMapper wraps it so that filter in
     * observeActivated keeps only true.
     */
    static Boolean passThroughBoolean(Boolean activated) {
        return activated;
    }

}
