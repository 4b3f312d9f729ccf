/*
 * Lazily creates one VpnPackagesProviderImpl with registry-resolved dependencies and shares it as
 * the VpnConfigSource.
 */
package com.peltara.vpn

import com.peltara.lazy.SynchronizedLazy
import com.peltara.q1.vpn.VpnPackagesProviderImpl

class VpnPackagesProviderHolder {
    companion object : SynchronizedLazy<VpnConfigSource>({
        VpnPackagesProviderImpl()
    })
}
