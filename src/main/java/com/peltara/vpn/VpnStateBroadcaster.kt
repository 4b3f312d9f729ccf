/*
 * Shared point that passes VpnState changes on: onVpnStateChanged forwards the state to every
 * registered listener. All three methods lock on the instance, so registration and delivery never
 * overlap. The private constructor leaves the companion's lazy get() as the only way to reach the
 * instance.
 */
package com.peltara.vpn

import com.peltara.lazy.SynchronizedLazy

class VpnStateBroadcaster private constructor() : VpnStateNotifier,
    VpnStateListenerRegistry {
    /**
     * Because this is a set, a listener added twice is notified once, and a single removal drops
     * it.
     */
    private val listeners = mutableSetOf<VpnStateListener>()

    @Synchronized
    override fun onVpnStateChanged(vpnState: VpnState) {
        listeners.forEach { it.onVpnStateChanged(vpnState) }
    }

    @Synchronized
    override fun addListener(vpnStateListener: VpnStateListener) {
        listeners.add(vpnStateListener)
    }

    @Synchronized
    override fun removeListener(vpnStateListener: VpnStateListener) {
        listeners.remove(vpnStateListener)
    }

    companion object : SynchronizedLazy<VpnStateBroadcaster>({
        VpnStateBroadcaster()
    })
}
