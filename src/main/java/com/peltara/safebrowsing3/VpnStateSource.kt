/*
 * A contract that exposes VPN state changes as an rx Observable of VpnState.
 */
package com.peltara.safebrowsing3

import com.peltara.vpn.VpnState
import rx.Observable

interface VpnStateSource {
    fun getVpnStateObservable(): Observable<VpnState>
}
