/*
 * Classifies one address against the rule documented on isPrivateIpVpn. Byte reads and the private
 * check go through the injected IP utility, and each outcome is logged at info level.
 */
package com.peltara.q1.vpn

import com.peltara.androidcommons.util.IpAddressClassifier
import com.peltara.commons.AndroidCommonsComponent
import com.peltara.components.Components
import org.slf4j.LoggerFactory
import com.peltara.vpn.PrivateIpVpnDetector
import java.net.InetAddress

class LookoutPrivateIpVpnDetector(private val ipUtils: IpAddressClassifier) : PrivateIpVpnDetector {
    
    private val logger = LoggerFactory.getLogger(LookoutPrivateIpVpnDetector::class.java)

    constructor() : this(
        Components.from(AndroidCommonsComponent::class.java).ipUtils()
    )

    /**
     * An address belongs to the Lookout private IP VPN when it is private, its second-to-last
     * octet is 109 and its last octet is one of the known Lookout values.
     */
    override fun isPrivateIpVpn(inetAddress: InetAddress): Boolean {
        return if (ipUtils.isPrivate(inetAddress)) {
            val array = inetAddress.address
            // Index size - 2 is valid for both a 4-byte IPv4 array and a 16-byte IPv6 array, so
            // the rule always looks at the final two bytes. For the bytes 192, 168, 109, 200 this
            // reads index 2 and gets 109.
            val secondLastOctet = ipUtils.getUnsignedByteAt(array, array.size - 2)
            val lastOctet = getLastOctet(inetAddress)
            // A non-109 byte falls through to the "not" log and false, and so does a 109 with an
            // unlisted last byte.
            if (secondLastOctet == 109) {
                if (isLookoutPrivateIpVpnType(lastOctet)) {
                    logger.info("[vpn-service] Current VPN is a lookout Private IP VPN")
                    return true
                }
            }
            logger.info("[vpn-service] Current VPN is not a lookout Private IP VPN")
            false
        } else {
            logger.info("[vpn-service] Current VPN has non Private IP address")
            false
        }

    }

    /**
     * Accepts eight values. Entries such as 200 and 250 can only match if the byte is read in the
     * 0–255 range rather than as a signed Kotlin Byte.
     */
    fun isLookoutPrivateIpVpnType(lastOctet: Int): Boolean {
        return lastOctet == 20 || lastOctet == 22 || lastOctet == 200 ||
                lastOctet == 202 || lastOctet == 250 || lastOctet == 252 ||
                lastOctet == 16 || lastOctet == 18
    }

    /**
     * Uses the same indexing as the second-to-last read, so it returns the final byte for IPv4 and
     * IPv6 alike.
     */
    override fun getLastOctet(inetAddress: InetAddress): Int {
        val array = inetAddress.address
        return ipUtils.getUnsignedByteAt(array, array.size - 1)
    }
}
