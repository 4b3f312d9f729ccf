/*
 * Lazily creates one DeviceVpnNetworksPublisher with its default dependencies and shares it as the
 * VpnNetworksPublisher.
 */
package com.peltara.vpn

import com.peltara.lazy.SynchronizedLazy
import com.peltara.q1.vpn.DeviceVpnNetworksPublisher

class VpnNetworksHolder {
    companion object : SynchronizedLazy<VpnNetworksPublisher>({
        DeviceVpnNetworksPublisher()
    })
}
