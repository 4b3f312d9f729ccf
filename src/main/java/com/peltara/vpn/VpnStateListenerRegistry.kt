/*
 * Subscription side of VpnState change delivery: add or remove a listener.
 */
package com.peltara.vpn

interface VpnStateListenerRegistry {
        fun addListener(listener: VpnStateListener)
        fun removeListener(listener: VpnStateListener)
}
