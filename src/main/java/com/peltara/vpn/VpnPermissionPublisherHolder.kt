/*
 * Exposes the shared VpnPermissionStateHub through its subscription-only interface.
 */
package com.peltara.vpn

import com.peltara.q1.vpn.VpnPermissionStateHub

class VpnPermissionPublisherHolder {
    companion object {
        fun getPublisher(): VpnPermissionPublisher {
            return VpnPermissionStateHub.get()
        }
    }
}
