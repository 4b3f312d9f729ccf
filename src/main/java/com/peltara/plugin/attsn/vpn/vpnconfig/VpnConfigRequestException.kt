package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.vpn.service.api.model.VpnStatus

/**
 * Defaults to GENERIC with no message or cause; the error code stays private.
 */
data class VpnConfigRequestException(
    private val vpnError: VpnStatus.VpnError = VpnStatus.VpnError.GENERIC,
    private val detailMessage: String? = null,
    private val error: Throwable? = null
) : Exception(detailMessage, error)
