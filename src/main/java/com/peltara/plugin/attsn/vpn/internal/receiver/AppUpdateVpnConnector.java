/*
 * Runs one Rx chain when onAppUpdate is called. It waits for a true membership value, takes the
 * first VpnSettings emitted, clears the VpnStateStore, then fetches and connects a profile. Along
 * the way it records success or an auth failure in ProfileFailureManager and saves vpnConfigured
 * when enabling, then reconnects or disconnects to match the setting. Work is subscribed on
 * ioScheduler, and results are observed and logged on mainScheduler; nothing is returned to the
 * caller.
 */
package com.peltara.plugin.attsn.vpn.internal.receiver;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager;
import com.peltara.vpn.core.VpnErrors;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

/**
 * Manages the VPN profile and connection after the app has been updated.
 */

public class AppUpdateVpnConnector {

    private static final Logger log = LoggerFactory.getLogger(AppUpdateVpnConnector.class);

    private final VpnOperations vpnProfileManager;
    /**
     * vpnSettingsStore holds the GroupMembership whose getMembership() gates the chain;
     * vpnSettingsProvider is the VpnSettingsStore that is observed, read and saved.
     */
    private final GroupMembership vpnSettingsStore;
    private final ProfileFailureManager profileFailureHandler;
    private final VpnSettingsStore vpnSettingsProvider;
    private final VpnProfileGateway vpnProfileProvider;
    private final VpnStateStore vpnHelper;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;

    /**
     * The ioScheduler parameter comes before mainScheduler here, the reverse of the field order.
     * Both have type Scheduler, so swapping them still compiles.
     */
    AppUpdateVpnConnector(VpnOperations vpnProfileManager,
                          GroupMembership vpnSettingsStore,
                          ProfileFailureManager profileFailureHandler,
                          VpnSettingsStore vpnSettingsProvider,
                          VpnProfileGateway vpnProfileProvider,
                          VpnStateStore vpnHelper,
                          Scheduler ioScheduler,
                          Scheduler mainScheduler) {
        this.vpnProfileManager = vpnProfileManager;
        this.vpnSettingsStore = vpnSettingsStore;
        this.profileFailureHandler = profileFailureHandler;
        this.vpnSettingsProvider = vpnSettingsProvider;
        this.vpnProfileProvider = vpnProfileProvider;
        this.vpnHelper = vpnHelper;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    private void manageVpnConnection() {

        log.debug("SnVpn manageVpnConnection");

        // Only true membership values pass the filter, since VpnToggleMapper returns its input
        // unchanged; if only false values arrive, nothing further happens.
        vpnSettingsStore.getMembership()
                .filter((rx.functions.Func1<Boolean, Boolean>) VpnToggleMapper.INSTANCE)
                .flatMap(vpnEnable -> {
                    return this.vpnSettingsProvider.observe();
                })
                .take(1)
                // Reconfigure the VPN with a new profile.
                .flatMap(vpnSettings -> {
                    log.debug("SnVpn vpnSettings= " + vpnSettings);
                    // clear() runs before the profile fetch, on ioScheduler, once per app update.
                    this.vpnHelper.clear();

                    // getEnabled decides whether the VPN is reconnected or disconnected once the
                    // profile has been applied.
                    return this.connectVpn(vpnSettings.getEnabled());
                })
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(result -> {
                    log.debug("SnVpn VPN connection success on app update, code= " + result);
                }, error -> {
                    // An error from any step ends the chain here with only a log line; there is no
                    // retry.
                    log.error("SnVpn couldn't connect to VPN on app update, error= " + error);
                });
    }

    /**
     * Returns at once; the work runs asynchronously and its subscription is not kept.
     */
    void onAppUpdate() {
        log.debug("SnVpn onReceive : app updated");
        manageVpnConnection();
    }

    private Observable<VpnResult> connectVpn(boolean enable) {
        log.debug("SnVpn connectVpn");

        // fetchProfile is called with null, and connect runs only after a profile arrives; the
        // chain stays a Single until toObservable at the end.
        return vpnProfileProvider.fetchProfile(null).flatMap(profile -> {
            log.debug("SnVpn setVpnProfile");
            return vpnProfileManager.connect(profile);
        })
                .doOnSuccess(result -> {
                    // A successful connect resets the failure state to false.
                    this.profileFailureHandler.setFailureState(false);
                })
                .doOnError((Action1<Throwable>) error -> {
                    // Only auth failures set the flag; other errors leave it as it was, and every
                    // error still propagates because doOnError does not consume it.
                    if (VpnErrors.isAuthFailure(error)) {
                        profileFailureHandler.setFailureState(true);
                    }
                })
                .flatMap(result -> {
                    // Enable VPN based on VPN setting
                    log.debug("SnVpn Enable/Disable Vpn based on checkBox state = " + enable);
                    // Settings are updated before the reconnect or disconnect call, so
                    // vpnConfigured is saved even if that call later fails.
                    updateVpnState(enable);
                    return enable ? vpnProfileManager.reconnect() : vpnProfileManager.disconnect();
                }).toObservable();
    }

    private void updateVpnState(boolean newState) {

        // Writes only when enabling and the stored vpnConfigured is false; enabling when already
        // configured, or disabling, changes nothing. For example, enable=true with
        // configured=false saves configured=true, while enable=false skips the write.
        if (newState && vpnSettingsProvider.get().getVpnConfigured() != newState) {
            final VpnSettingsStore store = this.vpnSettingsProvider;
            // A fresh get() is copied into a builder so only vpnConfigured changes; other fields
            // keep whatever the store holds at that moment.
            final VpnSettings vpnSettings = VpnSettings.toBuilder(store.get()).setVpnConfigured(newState).build();

            store.save(vpnSettings);
        }
    }

    /**
     * Identity function used by VpnToggleMapper; it returns its argument unchanged, null included.
     */
    static Boolean passThrough(Boolean value) {
        return value;
    }
}
