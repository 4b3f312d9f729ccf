/*
 * Lets callers subscribe and unsubscribe listeners for private IP VPN changes.
 */
package com.peltara.vpn

interface PrivateIpListenerRegistry {

    fun removeListener(listener: PrivateIpVpnStateListener)

    fun addListener(listener: PrivateIpVpnStateListener)
}
