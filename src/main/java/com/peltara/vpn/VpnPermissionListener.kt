/*
 * Callback that receives each new VPN permission state.
 */
package com.peltara.vpn

interface VpnPermissionListener {
        fun onPermissionStateChanged(state: PermissionState)
}
