/*
 * Picks a resolver by socket family: AF_INET6 gets a PrivateIpv6Chooser, and any other value gets
 * a PrivateIpv4Chooser.
 */
package com.peltara.net.address

import android.system.OsConstants
import com.peltara.vpn.service.ip.PrivateIpv4Chooser
import com.peltara.vpn.service.ip.PrivateIpv6Chooser

open class AddressResolverFactory {

    open fun resolverFor(family: Int): AddressResolver {
        return when (OsConstants.AF_INET6) {
            family -> PrivateIpv6Chooser()
            else -> PrivateIpv4Chooser()
        }
    }
}
