/*
 * Exception that carries a VpnStatus error state, GENERIC by default, plus an optional message and
 * cause handed to Exception.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.vpn.api.VpnStatus

data class VpnConfigRequestException(
    private val vpnError: VpnStatus.ErrorState = VpnStatus.ErrorState.GENERIC,
    private val detailMessage: String? = null,
    private val error: Throwable? = null
) : Exception(detailMessage, error)
