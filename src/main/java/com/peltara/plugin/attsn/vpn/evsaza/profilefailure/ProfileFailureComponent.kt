/*
 * Exposes the profile-failure task contract through the application provider component graph.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import com.peltara.components.ApplicationProvider

interface ProfileFailureComponent : ApplicationProvider {
    fun getProfileFailureTask(): VpnProfileFailureTaskContract
}
