/*
 * Callback invoked with whether the private IP VPN is now active.
 */
package com.peltara.vpn

interface PrivateIpVpnStateListener {

    fun onPrivateIpVpnChanged(isPrivateIpVpnActive: Boolean)
}
