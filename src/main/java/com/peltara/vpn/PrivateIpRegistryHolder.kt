/*
 * Hands out the shared PrivateIpVpnBroadcaster as a registry only, keeping its notify side out of
 * reach.
 */
package com.peltara.vpn

import com.peltara.q1.vpn.PrivateIpVpnBroadcaster

class PrivateIpRegistryHolder {
    companion object {
        fun getRegistry(): PrivateIpListenerRegistry {
            return PrivateIpVpnBroadcaster.get()
        }
    }
}
