/*
 * Sink that SharedPrefsVpnPermissionStore calls with each changed permission state.
 */
package com.peltara.vpn

interface VpnPermissionStatePublisher {
        fun publishPermissionState(state: PermissionState)
}
