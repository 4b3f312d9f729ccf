/*
 * Connects the app's VPN operations to an SDK VpnConnection and republishes its state. onCreate
 * subscribes to a membership stream twice. The first chain configures the connection and, when the
 * SDK reports true, registers this object as listener and watches the teardown relay. The second
 * pushes the first location to the SDK. Change events pass through processSpecialDetails before
 * reaching the BehaviorSubject behind observeState. Profile rejections or an expired cached
 * certificate start a fetch, connect and re-enable chain.
 */
package com.peltara.vpn.di.internal;

import android.app.Application;
import android.location.Location;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.core.ProfileInfo;
import com.peltara.vpn.core.VpnErrors;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.features.network.vpn.location.LocationProvider;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.vpn.sdk.client.api.VpnConnection;
import com.peltara.vpn.sdk.client.api.VpnConnectionChangeListener;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;
import com.peltara.vpn.sdk.client.api.VpnException;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.sdk.api.model.WifiNetwork;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;

public class VpnConnectionImpl implements VpnOperations, ApplicationOnCreateListener, VpnConnectionChangeListener {


    private final Logger log = LoggerFactory.getLogger(VpnConnectionImpl.class);
    /**
     * Static, so one flag covers every instance. It is set when enableVpn first reports
     * VPN_NOT_INITIALIZED or INVALID_PROFILE and cleared by the next OK, so only one
     * rejection-driven profile fetch starts between successful enables.
     */
    private static boolean certificateErrorReported = false;

    private final Application application;
    private final VpnConnection vpnConnection;
    private final VpnStateStore vpnHandler;
    /**
     * Each emission of this stream disables and tears down the connection. It is subscribed in
     * unregisterVpnListeners.
     */
    private final Observable<Void> vpnStateRelay;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    /**
     * getMax() is read as a string resource id for the profile name, and getMin() is passed to
     * setMinimum, both in handleVpnConnectionResult.
     */
    private final MinMaxRange prefs;
    /**
     * BehaviorSubject replays the latest details to each new subscriber, so observers of
     * observeState immediately see the current state, including the DISCONNECTED value published
     * by resetVpnState.
     */
    private final BehaviorSubject<VpnConnectionDetails> connectionStateRelay;
    private final ProfileFailureManager profileFailureHandler;
    private final GroupMembership tunnelInfo;
    private final VpnSettingsStore profileStore;
    private final LocationProvider locationProvider;
    /**
     * Read only by getCurrentWifiSsid and getCurrentWifiScanResults, through getName() and
     * getEntries().
     */
    private final ProfileInfo certificateValidator;
    private final GroupMembership tunDeviceInfo;
    private final VpnProfileManager profileErrorHandler;

    VpnConnectionImpl(Application application,
                             VpnConnection vpnConnection,
                             VpnStateStore vpnHandler,
                             Observable<Void> vpnStateRelay,
                             Scheduler ioScheduler,
                             Scheduler mainScheduler,
                             MinMaxRange prefs,
                             BehaviorSubject<VpnConnectionDetails> connectionStateRelay,
                             ProfileFailureManager profileFailureHandler,
                             GroupMembership tunnelInfo,
                             VpnSettingsStore profileStore,
                             LocationProvider locationProvider,
                             ProfileInfo certificateValidator,
                             GroupMembership tunDeviceInfo,
                             VpnProfileManager profileErrorHandler) {
        this.application = application;
        this.vpnConnection = vpnConnection;
        this.vpnHandler = vpnHandler;
        this.vpnStateRelay = vpnStateRelay;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.prefs = prefs;
        this.connectionStateRelay = connectionStateRelay;
        this.profileFailureHandler = profileFailureHandler;
        this.tunnelInfo = tunnelInfo;
        this.profileStore = profileStore;
        this.locationProvider = locationProvider;
        this.certificateValidator = certificateValidator;
        this.tunDeviceInfo = tunDeviceInfo;
        this.profileErrorHandler = profileErrorHandler;
    }

    private void logInitError(Throwable e) {
        log.error("SnVpn Could not initialize VPN error = ", e.getMessage());
    }

    private void resetVpnState() {
        // Publishes a DISCONNECTED, not-disconnecting, no-error snapshot before clearing the
        // stored state and releasing the connection, so subscribers learn of the reset even if
        // clear() or release() throws.
        VpnConnectionDetails.Builder builder = VpnConnectionDetails.builder();
        builder.setState(VpnConnectionDetails.State.DISCONNECTED);
        builder.setDisconnectReason(VpnConnectionDetails.DisconnectReason.NOT_DISCONNECTING);
        builder.setError(VpnStatus.ErrorState.NO_ERROR);
        connectionStateRelay.onNext(builder.build());
        vpnHandler.clear();
        vpnConnection.release();
    }

    private VpnResult disableVpnConnection() {
        VpnResult val = vpnConnection.disableVpn();
        log.debug("SnVpn IVpnConnection.disableVpn result= " + val);
        return val;
    }

    private VpnResult enableVpnConnection() {
        log.debug("SnVpn VpnConnectionImpl enableVpnConnection");
        VpnResult retCode = vpnConnection.enableVpn();
        log.debug("SnVpn IVpnConnection.enableVpn retCode= " + retCode);
        // Only an OK result marks the VPN enabled in vpnHandler and re-arms the rejection flag.
        // Example: INVALID_PROFILE twice in a row starts one profile fetch; after an OK, the next
        // rejection starts another. Other non-OK results are returned without side effects.
        if (retCode == VpnResult.OK) {
            vpnHandler.setEnabled(true);
            certificateErrorReported = false;
        } else if ((retCode == VpnResult.VPN_NOT_INITIALIZED || retCode == VpnResult.INVALID_PROFILE) && !certificateErrorReported) {
            // The flag is set before handleVpnProfileError because that chain ends in reconnect(),
            // which calls this method again. A second rejection there finds the flag set and
            // starts no further fetch.
            certificateErrorReported = true;
            handleVpnProfileError("DeviceCertRejected");
        }
        return retCode;
    }

    private void tearDownVpn() {
        vpnConnection.tearDown();
        resetVpnState();
    }

    // Register as a VPN listener
    private void onVpnConnectionInitialized() {
        log.debug("SnVpn onVpnConnectionInitialized");
        vpnConnection.addListener(this);
    }

    // On each relay event, disable the VPN and tear it down
    private void unregisterVpnListeners() {
        // doOnNext runs disable before the subscriber's tearDownVpn for the same event. An
        // exception from either step, or an error from the relay, reaches the error callback,
        // which resets state. That error also ends this subscription, so later relay events go
        // unhandled.
        vpnStateRelay
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .doOnNext(aVoid -> disableVpnConnection()) // Call disable first
                .subscribe(aVoid -> tearDownVpn(),
                        e -> {
                            log.error("SnVpn Failed to unregister from VPN SDK", e);
                            resetVpnState();
                        });
    }

    @Override
    public void onCreate() {
        log.debug("SnVpn VpnConnectionImpl applicationOnCreate");

        Observable<Boolean> flagsObserver = tunnelInfo.getMembership();

        Observable<Boolean> vpnFlagObserver = flagsObserver.map(VpnConnectionImpl::vpnFlag);

        // check if VPN is currently initialized. If it is, we will want to register for VPN messages.
        vpnFlagObserver.flatMap(vpnFlag -> vpnConnection.observeState())
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(val -> {
                    handleVpnConnectionResult(val);
                }, e -> {
                    logInitError(e);
                });

        // check location provider
        flagsObserver.map(VpnConnectionImpl::setupFlag)
                .flatMap(setupFlag -> locationProvider.getLocationUpdates())
                .first()
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(val -> {
                    processLocationUpdates(val);
                }, e -> {
                    logInitError(e);
                });
    }

    //region Implement VpnOperations

    @Override
    public Single<VpnResult> disconnect() {
        // Lazy: disableVpn runs once per subscription, not when disconnect() is called. A non-OK
        // VpnResult is returned as a value, not an error; only thrown exceptions are logged and
        // passed on.
        return Single
                .fromCallable(() -> {
                    log.debug("SnVpn VpnConnectionImpl disableVpn");
                    return disableVpnConnection();
                })
                .doOnError(e -> log.error(e.getMessage()));
    }

    @Override
    public Observable<VpnConnectionDetails> observeState() {
        return connectionStateRelay;
    }

    /**
     * Identity mappers used by onCreate. The flatMap lambdas that follow do not consult the flags
     * they pass through.
     */
    static Boolean vpnFlag(Boolean vpnFlag) {
        return vpnFlag;
    }

    static Boolean setupFlag(Boolean setupFlag) {
        return setupFlag;
    }

    @Override
    public Single<VpnResult> connect(VpnConfigRequest request) {
        return Single.fromCallable(() -> {
            log.debug("SnVpn VpnConnectionImpl setVpnProfile");
            if (request == null) {
                throw new VpnException(VpnResult.INVALID_CERTIFICATE);
            }

            // Any non-OK result, from setUpProfile or setTunDevice, is reported as
            // VpnException(INVALID_CERTIFICATE), the same code used for a null request, so
            // subscribers never see the SDK's specific result.
            VpnResult ret = setUpVpnProfile(request);
            if (VpnResult.OK != ret) {
                throw new VpnException(VpnResult.INVALID_CERTIFICATE);
            } else {
                return ret;
            }
        }).doOnError(e -> {
            log.error("SnVpn VpnConnectionImpl doOnError: " + e.getMessage() + "return Code= " + ((VpnException) e).getResult().ordinal());
        });
    }

    @Override
    public Single<VpnResult> reconnect() {
        return Single
                .fromCallable(() -> {
                    log.debug("SnVpn VpnConnectionImpl enableVpn");
                    return enableVpnConnection();
                })
                .doOnError(e -> log.error(e.getMessage()));
    }

    private VpnResult setUpVpnProfile(VpnConfigRequest request) {
        log.debug("SnVpn VpnConnectionImpl setUpVpnProfile");
        // setTunDevice runs only after setUpProfile returns OK, with tunDeviceInfo.isMember() as
        // its argument, and its result replaces ret. Example: setUpProfile OK, then setTunDevice
        // non-OK, yields the setTunDevice result.
        VpnResult ret = vpnConnection.setUpProfile(request);
        if (ret == VpnResult.OK) {
            log.debug("SnVpn VpnConnectionImpl setUpVpnProfile, tunDeviceOption: " + tunDeviceInfo.isMember());
            ret = vpnConnection.setTunDevice(tunDeviceInfo.isMember());
        }
        return ret;
    }

    @Override
    public String getCurrentWifiSsid() {
        log.debug("SnVpn getCurrentWifiSsid");
        String wifiSSID = certificateValidator.getName();
        return wifiSSID == null ? "" : wifiSSID;
    }

    @Override
    public List<WifiNetwork> getCurrentWifiScanResults() {
        log.debug("SnVpn getCurrentWiFiScanResults");
        return certificateValidator.getEntries();
    }
    //endregion

    private void handleVpnConnectionResult(boolean val) {
        log.debug("SnVpn handleVpnConnectionResult");
        // Profile name and minimum are applied on every state emission, true or false, before the
        // listener check.
        String profileName = application.getString(prefs.getMax());
        vpnConnection.setProfileName(profileName);
        vpnConnection.setMinimum(prefs.getMin());

        // Register as a vpn listener
        if (val) {
            onVpnConnectionInitialized();
            unregisterVpnListeners();
        }
    }

    private void processVpnConnectionDetails(final VpnConnectionDetails value) {
        log.debug("SnVpn processVpnConnectionDetails value= " + value);
        connectionStateRelay.onNext(value);
    }

    @Override
    public Location getCurrentLocation() {
        Location location = locationProvider.getLocation();
        if (location != null) {
            log.debug("SnVpn getCurrentLocation location= " + location);
        }
        return location;
    }

    private void processLocationUpdates(final Location location) {
        log.debug("SnVpn processLocationUpdates location= " + location);
        applyLocation(location);
    }

    private void handleVpnProfileError(String reasonCode) {
        log.info("{} handleVpnProfileError reasonCode : {} ", "SnVpn", reasonCode);
        // Fetches a profile for reasonCode, connects with it, then calls reconnect(). A successful
        // connect clears the failure state. An error skips reconnect, sets the failure state only
        // when VpnErrors.isAuthFailure is true, and ends in the error log. The success log fires
        // for any VpnResult from reconnect, since enableVpnConnection returns failures as values.
        profileErrorHandler.fetchProfile(reasonCode).toObservable().observeOn(ioScheduler)
                .subscribeOn(mainScheduler)
                .flatMap(vpnProfile -> connect(vpnProfile).toObservable())
                .doOnNext(vpnResult -> profileFailureHandler.setFailureState(false))
                .doOnError((e) -> {
                    if (VpnErrors.isAuthFailure(e)) {
                        profileFailureHandler.setFailureState(true);
                    }
                })
                .flatMap(vpnResult -> reconnect().toObservable())
                .subscribe(ret -> log.debug("{} VPN profile error : {} handled successful", "SnVpn", reasonCode)
                        , e -> log.error("{} Error while {} VPN profile : ", "SnVpn", e));
    }

    // Returns true when the details were fully handled here and must not be relayed
    private boolean processSpecialDetails(VpnConnectionDetails value) {
        VpnConnectionDetails.DisconnectReason disconnectReason = value.getDisconnectReason();
        // Disconnect reasons are checked first, and both handled reasons return before the state
        // and error checks. Example: REVOKED_BY_SYSTEM with AUTH_FAILED disables the VPN, is still
        // relayed, and never starts a profile fetch.
        if (disconnectReason != null) {
            switch (disconnectReason) {
                case REVOKED_BY_SYSTEM:
                    log.debug("SnVpn VPN has been revoked by system.");
                    disableVpnConnection();
                    return false;
                case USER_DENIED_CONNECTION_REQUEST:
                    log.debug("SnVpn user has denied the connection request.");
                    updateVpnFlag(false);
                    vpnHandler.setEnabled(false);
                    disableVpnConnection();
                    return false;
                default:
                    break;
            }
        }
        VpnConnectionDetails.State vpnState = value.getState();
        if (vpnState != null) {
            switch (vpnState) {
                // The permission grant is the only case returning true; instead of being relayed,
                // it sets vpnConfigured to true.
                case USER_GRANTED_REQUEST_FOR_PERMISSION_TO_START_VPN:
                    log.debug("SnVpn user has granted request for permission to start vpn.");
                    updateVpnFlag(true);
                    return true;
                default:
                    break;
            }
        }

        if (value.getState() != null) {
            // These four errors start a fetch with reason DeviceCertExpired only when the cached
            // certificate is reported expired. certificateErrorReported does not gate this path,
            // and the details are still relayed afterwards.
            switch (value.getError()) {
                case AUTH_FAILED:
                case PEER_AUTH_FAILED:
                case LOOKUP_FAILED:
                case ASSESSMENT_ERROR:
                    log.debug("SnVpn processSpecialVpnConnectionDetails : AUTH_FAILED");
                    if (profileErrorHandler.isCachedCertificateExpired()) {
                        log.debug("SnVpn certificate has been deleted earlier or Expired");
                        handleVpnProfileError("DeviceCertExpired");
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void onVpnConnectionChange(final VpnConnectionDetails value) {
        log.debug("SnVpn onVpnConnectionChange");
        if (processSpecialDetails(value)) {
            return;
        }

        processVpnConnectionDetails(value);
    }

    private void applyLocation(final Location location) {
        vpnConnection.setLocation(location);
    }

    private void updateVpnFlag(boolean flagEnabled) {
        VpnSettings current = profileStore.get();

        // Returning early when the stored value already matches avoids a save. Otherwise the
        // current settings are copied with only vpnConfigured changed.
        if (current.getVpnConfigured() == flagEnabled) {
            return;
        }

        VpnSettings.Builder builder = VpnSettings.toBuilder(current);
        builder.setVpnConfigured(flagEnabled);
        profileStore.save(builder.build());
    }
}
