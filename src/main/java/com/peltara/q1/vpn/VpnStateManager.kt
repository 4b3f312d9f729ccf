/*
 * Holds the current VpnState, which starts at Stopped, and passes each real change to the
 * notifier. Setting the state it already holds is ignored, so the notifier never sees the same
 * state twice in a row.
 */
package com.peltara.q1.vpn

import org.slf4j.LoggerFactory
import com.peltara.vpn.NetworksPublisherProvider
import com.peltara.vpn.VpnState
import com.peltara.vpn.VpnStateBroadcaster
import com.peltara.vpn.VpnStateNotifier

/**
 * Manages the state of the VpnService. Synchronizes the change state and notifies the corresponding publisher.
 */
class VpnStateManager internal constructor(
    private val vpnStatePublisher: VpnStateNotifier
) : NetworksPublisherProvider {

    private var state: VpnState = VpnState.Stopped

    constructor() : this(VpnStateBroadcaster.get())

    /**
     * Reads the state without taking the lock that setState holds.
     */
    override fun getPublisher(): VpnState {
        return state
    }

    @Synchronized
    fun setState(newState: VpnState) {
        // An equal state returns here, so it produces no log line and no notification.
        if (newState != state) {
            LOG.info("[vpn-service] VpnState changed: {} => {}", state, newState)
            state = newState
            vpnStatePublisher.onVpnStateChanged(newState)
        }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(VpnStateManager::class.java)
    }
}
