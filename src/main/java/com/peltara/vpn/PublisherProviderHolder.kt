/*
 * Lazily creates one VpnStateManager behind a synchronized lazy holder and shares it as the
 * NetworksPublisherProvider.
 */
package com.peltara.vpn

import com.peltara.lazy.SynchronizedLazy
import com.peltara.q1.vpn.VpnStateManager

class PublisherProviderHolder {
    companion object : SynchronizedLazy<NetworksPublisherProvider>({
        VpnStateManager()
    })
}
