/*
 * Contract for holding one permission callback and pushing results about third-party VPN presence
 * to it.
 */
package com.peltara.vpn

import com.peltara.q1.vpn.PermissionCallback

interface VpnNetworksPublisher {
    fun hasListener(): Boolean

    fun setListener(listener: PermissionCallback)

    fun clearListener()

    fun isThirdPartyVpnPresent(): Boolean

    fun publish()
    fun publishChange(result: Boolean)
}
