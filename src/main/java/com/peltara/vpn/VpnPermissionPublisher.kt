/*
 * Lets callers subscribe and unsubscribe VPN permission state listeners.
 */
package com.peltara.vpn

interface VpnPermissionPublisher {
        fun addListener(listener: VpnPermissionListener)
        fun removeListener(listener: VpnPermissionListener)
}
