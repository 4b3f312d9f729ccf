/*
 * Callback that receives each new VpnState; the parameter carries the whole state object.
 */
package com.peltara.vpn

interface VpnStateListener {
        fun onVpnStateChanged(isVpnRunning: VpnState)
}
