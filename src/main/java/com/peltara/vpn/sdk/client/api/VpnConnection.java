package com.peltara.vpn.sdk.client.api;

import android.location.Location;

import com.peltara.vpn.api.VpnResult;

import rx.Observable;

/**
 * The VPN SDK connection as the app drives it: set up a profile, enable or disable the tunnel,
 * hand it location and naming, and tear it down.
 */
public interface VpnConnection {
    /** Emits whether the SDK is initialized (true) each time that changes. */
    Observable<Boolean> observeState();

    VpnResult setUpProfile(VpnConfigRequest request);

    VpnResult setTunDevice(boolean useTunDevice);

    VpnResult enableVpn();

    VpnResult disableVpn();

    void addListener(VpnConnectionChangeListener listener);

    void setProfileName(String profileName);

    void setMinimum(int minimum);

    void setLocation(Location location);

    void tearDown();

    void release();
}
