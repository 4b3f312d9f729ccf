/*
 * Exposes the VPN config task executor through the application provider component graph.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.components.ApplicationProvider

interface VpnConfigComponent : ApplicationProvider {
    fun getVpnConfigTaskExecutor(): VpnConfigTaskExecutor
}
