/*
 * Merges membership, VPN connection info, location-permission state and the VPN enabled setting
 * into one stream of VpnConnectionInfo. getStatus combines the four sources and passes each
 * combination to resolveStatus. resolveStatus checks membership first, then location permission,
 * then the enabled flag, and otherwise forwards the raw connection info.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.resolver;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.vpn.core.VpnConnectionInfo;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnState;
import com.peltara.features.vpnsetup.config.settings.VpnPermissions;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class WifiSecurityStatusResolver {

    private final VpnConnectionSource vpnStateStream;
    private final com.peltara.androidcommons.util.PermissionChecker permissionsHelper;
    private final Observable<PermissionRecord> permissionStream;
    private final GroupMembership unlockStateSource;
    private final VpnSettingsStore vpnFlagSource;

    WifiSecurityStatusResolver(VpnConnectionSource vpnStateStream,
                               PermissionChecker permissionsHelper,
                               Observable<PermissionRecord> permissionStream,
                               GroupMembership unlockStateSource,
                               VpnSettingsStore vpnFlagSource) {
        this.vpnStateStream = vpnStateStream;
        this.permissionsHelper = permissionsHelper;
        this.permissionStream = permissionStream;
        this.unlockStateSource = unlockStateSource;
        this.vpnFlagSource = vpnFlagSource;
    }

    private boolean hasMissingLocationPermission() {
        // Returns true only when the denied list is non-empty and shares at least one entry with
        // VpnPermissions.permissions. A null or empty denied list gives false.
        List<String> deniedPermissions = permissionsHelper.getDeniedPermissions(VpnPermissions.permissions);
        return CollectionUtils.isNotEmpty(deniedPermissions)
                && CollectionUtils.containsAny(new ArrayList<>(Arrays.asList(VpnPermissions.permissions)), deniedPermissions);
    }

    private Observable<Boolean> locationPermissionMissingStream() {
        // Only ACCESS_FINE_LOCATION records whose getDenied() is true pass the filter, so every
        // value after the first is true. The first value is computed when this method runs,
        // because Observable.just takes an already evaluated value.
        return permissionStream
                .filter(permissionRecord -> {
                    String permission = permissionRecord.getPermission();
                    return "android.permission.ACCESS_FINE_LOCATION".equals(permission) &&
                            permissionRecord.getDenied();
                })
                .map(PermissionRecord::getDenied)
                // Starts with true when no location permission is missing
                .startWith(Observable.just(!hasMissingLocationPermission()));
    }

    public Observable<VpnConnectionInfo> getStatus() {
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that it re-resolves on every emission from any source. Each call also recomputes the
        // starting permission value.
        return Observable.combineLatest(
                unlockStateSource.getMembership(),
                vpnStateStream.getConnectionInfo(),
                locationPermissionMissingStream(),
                vpnFlagSource.observe().map(VpnSettings::getEnabled),
                (isUnlocked, lastVpnStateInfo, locationPermissionMissing, isVpnEnabled) ->
                        resolveStatus(
                                isUnlocked,
                                lastVpnStateInfo,
                                locationPermissionMissing,
                                isVpnEnabled
                        )
        );
    }

    private VpnConnectionInfo resolveStatus(
            Boolean isUnlocked,
            VpnConnectionInfo lastVpnState,
            boolean locationPermissionMissing,
            boolean isVpnEnabled) {
        // Lack of membership outranks every other state, so UNLOCK_NEEDED is returned even while
        // the VPN is connected.
        if (!isUnlocked) {
            return VpnConnectionInfo.of(VpnState.UNLOCK_NEEDED);
        }

        // The direct permission check runs again on every combined emission, not only when the
        // stream starts.
        if (!locationPermissionMissing || hasMissingLocationPermission()) {
            return VpnConnectionInfo.of(VpnState.NOT_CONNECTED_NO_LOCATION_PERMISSION);
        }

        // Example: an enabled flag of false with last state VPN_CONNECTED gives VPN_DISABLED. With
        // last state SETUP_NEEDED, the raw state is returned instead.
        if (!isVpnEnabled
                && lastVpnState.getVpnState() != VpnState.SETUP_NEEDED
                && lastVpnState.getVpnState() != VpnState.NOT_CONNECTED_NO_LOCATION_PERMISSION) {
            return VpnConnectionInfo.of(VpnState.VPN_DISABLED);
        }

        return lastVpnState;
    }
}
