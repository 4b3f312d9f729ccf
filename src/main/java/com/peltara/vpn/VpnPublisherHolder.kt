/*
 * Lazily creates one VpnSourceTracker and shares it as the ProtectionController.
 */
package com.peltara.vpn

import com.peltara.lazy.SynchronizedLazy
import com.peltara.q1.vpn.VpnSourceTracker

class VpnPublisherHolder {
    companion object : SynchronizedLazy<ProtectionController>({
        VpnSourceTracker()
    })
}
