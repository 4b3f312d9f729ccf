package com.peltara.q1.vpn

import com.peltara.lazy.SynchronizedLazy
import com.peltara.vpn.PermissionState
import com.peltara.vpn.VpnPermissionListener
import com.peltara.vpn.VpnPermissionPublisher
import com.peltara.vpn.VpnPermissionStatePublisher

class VpnPermissionStateHub private constructor() : VpnPermissionStatePublisher, VpnPermissionPublisher {
    // Protected by locking on `this`
    private val listeners: MutableSet<VpnPermissionListener> = mutableSetOf()

    @Synchronized
    override fun publishPermissionState(vpnPermissionState: PermissionState) {
        // Listeners run while the lock is held, over a snapshot of the set, so a listener may
        // add or remove listeners during this callback.
        listeners.toList().forEach { listener: VpnPermissionListener ->
            listener.onPermissionStateChanged(vpnPermissionState)
        }
    }

    @Synchronized
    override fun addListener(vpnPermissionStateListener: VpnPermissionListener) {
        listeners.add(vpnPermissionStateListener)
    }

    @Synchronized
    override fun removeListener(vpnPermissionStateListener: VpnPermissionListener) {
        listeners.remove(vpnPermissionStateListener)
    }

    /**
     * The private constructor is reachable only through this companion, which supplies the one
     * shared hub.
     */
    companion object : SynchronizedLazy<VpnPermissionStateHub>(::VpnPermissionStateHub)
}
