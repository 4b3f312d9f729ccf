/*
 * Holds the single shared registry that passes private IP VPN on and off changes to every
 * registered listener. All three methods lock on the instance, so adding or removing a listener
 * cannot overlap a notification. Listeners run on the notifying thread while that lock is held.
 */
package com.peltara.q1.vpn

import com.peltara.lazy.SynchronizedLazy
import com.peltara.vpn.PrivateIpListenerRegistry
import com.peltara.vpn.PrivateIpVpnNotifier
import com.peltara.vpn.PrivateIpVpnStateListener

class PrivateIpVpnBroadcaster private constructor() : PrivateIpListenerRegistry,
    PrivateIpVpnNotifier {
    /**
     * Because this is a set, adding the same listener twice registers it once and it is notified
     * once.
     */
    private val listeners = mutableSetOf<PrivateIpVpnStateListener>()

    @Synchronized
    override fun notifyPrivateIpVpnChanged(isPrivateIpVpnActive: Boolean) {
        listeners.forEach { it.onPrivateIpVpnChanged(isPrivateIpVpnActive) }
    }

    @Synchronized
    override fun removeListener(listener: PrivateIpVpnStateListener) {
        listeners.remove(listener)
    }

    @Synchronized
    override fun addListener(listener: PrivateIpVpnStateListener) {
        listeners.add(listener)
    }

    /**
     * The constructor is private, so get() on this companion is the only way to reach the
     * instance.
     */
    companion object : SynchronizedLazy<PrivateIpVpnBroadcaster>({PrivateIpVpnBroadcaster()})
}
