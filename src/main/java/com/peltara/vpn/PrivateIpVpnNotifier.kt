/*
 * Entry point for reporting that the private IP VPN became active or inactive.
 */
package com.peltara.vpn

interface PrivateIpVpnNotifier {

    fun notifyPrivateIpVpnChanged(isPrivateIpVpnActive: Boolean)
}
