/*
 * Exposes the shared VpnStateBroadcaster only through its subscription interface.
 */
package com.peltara.vpn

class VpnStateRegistryHolder {
    companion object {
        fun getRegistry() : VpnStateListenerRegistry {
            return VpnStateBroadcaster.get()
        }
    }
}
