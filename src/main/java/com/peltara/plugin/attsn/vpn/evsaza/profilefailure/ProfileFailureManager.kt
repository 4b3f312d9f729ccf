package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

/**
 * Holds whether the VPN profile has failed (for example the device certificate was rejected),
 * and lets the failure be dismissed or reset once a new profile connects.
 */
interface ProfileFailureManager {
    fun setFailureState(isFailed: Boolean)

    fun dismissFailure()

    fun resetFailure()
}
