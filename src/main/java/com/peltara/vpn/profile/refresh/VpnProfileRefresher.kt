package com.peltara.vpn.profile.refresh

import com.peltara.vpn.api.VpnResult
import rx.Single

/**
 * Operations that allows to refresh a VPN profile.
 */
fun interface VpnProfileRefresher {
    /**
     * Refresh a VPN profile.
     */
    fun refreshVpnProfile(reasonCode: String): Single<VpnResult>
}
