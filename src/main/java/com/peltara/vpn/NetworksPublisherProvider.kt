/*
 * Supplies the current VpnState through a single getter.
 */
package com.peltara.vpn

interface NetworksPublisherProvider {
    fun getPublisher(): VpnState
}
