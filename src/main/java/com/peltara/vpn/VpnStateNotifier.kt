/*
 * Reporting side of VpnState delivery, called with a new state to distribute.
 */
package com.peltara.vpn

interface VpnStateNotifier {
        fun onVpnStateChanged(state: VpnState)
}
