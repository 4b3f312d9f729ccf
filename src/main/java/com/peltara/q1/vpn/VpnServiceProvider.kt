/*
 * Gives callers the ServiceController returned by VpnServiceImpl.getInstance(), with no instance
 * of this class needed.
 */
package com.peltara.q1.vpn

import com.peltara.vpn.ServiceController

class VpnServiceProvider {

    companion object {
        fun getVpnService(): ServiceController = VpnServiceImpl.getInstance()
    }
}
