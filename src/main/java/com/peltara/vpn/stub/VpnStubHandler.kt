/*
 * markEnabled throws NullPointerException on every call, whatever flag it receives.
 */
package com.peltara.vpn.stub

class VpnStubHandler {

    fun markEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

}
