/*
 * Functional interface that supplies a VPN result as one asynchronous Rx Single.
 */
package com.peltara.vpn.config

import com.peltara.vpn.api.VpnResult
import rx.Single

fun interface VpnConfigSource {
    fun observeResult(): Single<VpnResult>
}
