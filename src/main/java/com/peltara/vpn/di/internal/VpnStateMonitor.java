package com.peltara.vpn.di.internal;

import android.Manifest;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnState;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the stored VPN state in step with the connection: each change the SDK reports becomes a
 * {@link VpnState} in the state store, with the connection date set on connect and cleared on
 * disconnect. A plain disconnect is told apart by why it happened: error, revocation, denial, no
 * Wi-Fi, no location permission, or simply turned off.
 */
public class VpnStateMonitor implements ApplicationOnCreateListener {
    private final Logger log = LoggerFactory.getLogger(VpnStateMonitor.class);

    private final VpnOperations vpnOperations;
    private final VpnStateStore vpnStateStore;
    private final ConnectivityHelper connectivityHelper;
    private final PermissionChecker permissionChecker;

    VpnStateMonitor(VpnOperations vpnOperations, VpnStateStore vpnStateStore,
                    ConnectivityHelper connectivityHelper, PermissionChecker permissionChecker) {
        this.vpnOperations = vpnOperations;
        this.vpnStateStore = vpnStateStore;
        this.connectivityHelper = connectivityHelper;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public void onCreate() {
        vpnOperations.observeState()
                .subscribe(this::onConnectionDetails,
                        e -> log.error("SnVpn VPN state stream failed", e));
    }

    void onConnectionDetails(VpnConnectionDetails details) {
        VpnState state = toVpnState(details);
        if (state == null) {
            return;
        }
        log.debug("SnVpn VPN state {}", state);
        if (state == VpnState.VPN_CONNECTED) {
            vpnStateStore.setConnectedDate(System.currentTimeMillis());
        } else if (state != VpnState.VPN_CONNECTING && state != VpnState.REFRESHING_VPN_CONNECTION) {
            vpnStateStore.setConnectedDate(null);
        }
        vpnStateStore.setState(state);
    }

    /** Null when the details carry no state change (for example a permission grant). */
    VpnState toVpnState(VpnConnectionDetails details) {
        VpnConnectionDetails.State state = details.getState();
        if (state == null) {
            return null;
        }
        switch (state) {
            case CONNECTING:
                return VpnState.VPN_CONNECTING;
            case CONNECTED:
                return VpnState.VPN_CONNECTED;
            case DISCONNECTING:
                return VpnState.VPN_DISCONNECTING;
            case REFRESHING:
                return VpnState.REFRESHING_VPN_CONNECTION;
            case DISCONNECTED:
                return disconnectedState(details);
            default:
                return null;
        }
    }

    private VpnState disconnectedState(VpnConnectionDetails details) {
        VpnStatus.ErrorState error = details.getError();
        if (error != null) {
            switch (error) {
                case AUTH_FAILED:
                case PEER_AUTH_FAILED:
                    return VpnState.NOT_CONNECTED_AUTH_FAILED;
                case ASSESSMENT_ERROR:
                    return VpnState.NOT_CONNECTED_SEC_ASSESSMENT_FAILED;
                case LOOKUP_FAILED:
                case UNREACHABLE:
                    return VpnState.NOT_CONNECTED_UNREACHABLE;
                default:
                    break;
            }
        }
        VpnConnectionDetails.DisconnectReason reason = details.getDisconnectReason();
        if (reason == VpnConnectionDetails.DisconnectReason.REVOKED_BY_SYSTEM) {
            return VpnState.NOT_CONNECTED_REVOKED_BY_SYSTEM;
        }
        if (reason == VpnConnectionDetails.DisconnectReason.USER_DENIED_CONNECTION_REQUEST) {
            return VpnState.NOT_CONNECTED_USER_DENIED_REQUEST;
        }
        if (!connectivityHelper.isWifiConnected()) {
            return VpnState.NOT_CONNECTED_NO_ACTIVE_WIFI;
        }
        if (!permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return VpnState.NOT_CONNECTED_NO_LOCATION_PERMISSION;
        }
        return VpnState.VPN_DISABLED;
    }
}
