package com.peltara.vpn.service.ip

import com.peltara.androidcommons.util.CidrRange
import com.peltara.commons.AndroidCommonsComponent
import com.peltara.app.network.NetworkAddressProvider
import com.peltara.components.Components
import org.slf4j.LoggerFactory
import com.peltara.net.address.AddressResolver
import java.net.Inet4Address
import java.net.InetAddress

/**
 * Chooses the next available private IPv4 address.
 */

class PrivateIpv4Chooser internal constructor(
    private val networkInfoProvider: NetworkAddressProvider
) : AddressResolver {

    constructor() : this(
        networkInfoProvider = Components.from(AndroidCommonsComponent::class.java).networkInfoProvider()
    )

    /**
     * Finds the next available private network IP address (10.x.x.x, 172.16.x.x - 172.31.x.x
     * or 192.168.x.x) which does not match any Ip in the current network configuration.
     * Priority argument is only used as last octet of the IP address.
     *
     * @param priority Unique number between 1 - 254 to keep track of VPN ips, while keeping it inside of TUN interface
     * @return the chosen Private Ipv4 Address or the any-local address 0.0.0.0
     */
    override fun resolve(priority: Int): InetAddress {
        // Priority becomes the last octet, so 0 and 255 are never produced.
        if (priority !in 1..254) {
            LOG.error("[PrivateIpChooser] Invalid Priority provided while choosing an Ipv4 address")
            throw IllegalArgumentException("Priority cannot be less than 1 or more than 254")
        }
        val initialIpv4Addresses = networkInfoProvider.ipv4Addresses
        if (initialIpv4Addresses.isEmpty()) {
            LOG.info("[PrivateIpChooser] Cannot choose a Private IP since no Ipv4 addresses are found in the active network")
            return getAnyAddress()
        }
        val connectedIpv4Networks = networkInfoProvider.ipv4LinkAddressList
        val privateIpv4Ranges = getPrivateRanges()
        val excludeList = mutableListOf<String>()
        // Only 4-byte addresses are used. Each private link removes its whole block from the
        // candidates and keeps its CIDR for the fallback.
        connectedIpv4Networks.forEach { linkAddress ->
            val address = linkAddress.address
            val rawIp = address?.address
            if (address != null && rawIp != null && rawIp.size == 4) {
                LOG.debug("[PrivateIpChooser] Got a valid Ipv4 address : ${address.hostAddress}")
                // Bytes are signed, so 192 would otherwise read as -64.
                val mostSigByte = rawIp[0].toUnsigned()
                LOG.debug("[PrivateIpChooser] Ipv4 address starts with $mostSigByte")
                if (mostSigByte.isPrivateNetwork()) {
                    excludeList.add("${address.hostAddress}/${linkAddress.prefixLength}")
                    privateIpv4Ranges.remove(mostSigByte)
                }
            }
        }

        return chooseFromRanges(excludeList, privateIpv4Ranges, priority)
    }

    private fun getPrivateRanges(): MutableMap<Int, Int> {
        val privateRanges = mutableMapOf<Int, Int>()
        // mutableMapOf keeps insertion order, so 10.0 is preferred, then 172.16, then 192.168.
        privateRanges[10] = 0
        privateRanges[172] = 16
        privateRanges[192] = 168

        return privateRanges
    }

    private fun chooseFromRanges(excludeList: List<String>, privateIpv4Ranges: MutableMap<Int, Int>, priority: Int): InetAddress {
        return if (privateIpv4Ranges.isNotEmpty()) {
            // First unused block wins. Example: with only a 10.x link, the result is
            // 172.16.109.priority.
            val ipToBind = buildAddress(privateIpv4Ranges.keys.elementAt(0), privateIpv4Ranges.values.elementAt(0), priority)
            LOG.info("[PrivateIpChooser] Private Ip chosen: $ipToBind")
            ipToBind
        } else {
            LOG.debug("[PrivateIpChooser] Could not find a Private Ipv4 Address from the initial list of Ips")
            // Reached only when 10, 172 and 192 are all in use.
            val ipToBind = chooseExcludingRanges(excludeList, priority)
            LOG.info("[PrivateIpChooser] Private Ip chosen by Excluding Network Address Ranges : $ipToBind")
            ipToBind
        }
    }

    private fun getAnyAddress(): InetAddress {
        return InetAddress.getByName("0.0.0.0")
    }

    /**
     * Chooses an IP from the 10.x.x.x range, then from the 172.16.x.x - 172.31.x.x range,
     * skipping the second octets used by the excluded networks.
     * Returns Ipv4 address 0.0.0.0 if it fails to find an address
     *
     * @param excludeList connected interfaces in list to avoid IP collisions
     * @param priority Unique number between 1 - 254 to keep track of VPN ips, while keeping it inside of TUN interface
     */
    private fun chooseExcludingRanges(excludeList: List<String>, priority: Int): InetAddress {
        // Candidate second octets: 0–255 under 10 and 16–31 under 172. 192.168 is not retried
        // here.
        val classARange = buildRange(0, 255)
        val classBRange = buildRange(16, 31)

        excludeList.forEach { ip ->
            val subnetRange = CidrRange(ip)
            val source = subnetRange.networkAddress?.split(".")
            val destination = subnetRange.broadcastAddress?.split(".")
            // Holds the first octet of the network address.
            val secondOctetSrc = source?.get(0)?.toInt()
            if (secondOctetSrc == 10) {
                val secondSrc = source?.get(1)?.toInt()
                val secondDest = destination?.get(1)?.toInt()
                classARange.addRange(secondSrc, secondDest)
            }

            if (secondOctetSrc == 172) {
                val secondSrc = source?.get(1)?.toInt()
                val secondDest = destination?.get(1)?.toInt()
                classBRange.addRange(secondSrc, secondDest)
            }
        }

        var ipv4ToBind = getAnyAddress()
        if (classARange.isNotEmpty()) {
            ipv4ToBind = buildAddress(10, classARange.first(), priority)
        } else if (classBRange.isNotEmpty()) {
            ipv4ToBind = buildAddress(172, classBRange.first(), priority)
        }
        LOG.warn("[PrivateIpChooser] Could not choose a private IPv4 address from the current network configuration")

        return ipv4ToBind
    }

    private fun MutableList<Int>.addRange(start: Int?, end: Int?) {
        if (null == start || null == end) return
        // A null bound leaves the list unchanged.
        this.removeAll { it in start..end }
    }

    /**
     * Creates the address [mostSigByte].[nextByte].109.[priority]
     *
     * e.g. 172 19 109 [priority]
     *      10 123 109 [priority]
     */

    private fun buildAddress(mostSigByte: Int, nextByte: Int, priority: Int): InetAddress {
        // The third octet is fixed at 109. toByte keeps the low 8 bits, so (172, 19, 7) gives
        // 172.19.109.7.
        val byteAddress = byteArrayOf(
            mostSigByte.toByte(),
            nextByte.toByte(),
            109.toByte(),
            priority.toByte()
        )
        return Inet4Address.getByAddress(byteAddress)
    }

    private fun buildRange(start: Int, endInclusive: Int): MutableList<Int> {
        val range = mutableListOf<Int>()
        // An inverted range yields an empty list.
        if (start <= endInclusive) {
            for (number in start..endInclusive) {
                range.add(number)
            }
        }
        return range
    }

    private fun Byte.toUnsigned(): Int = this.toInt() and 0xff
    private fun Int.isPrivateNetwork(): Boolean = this == 10 || this == 172 || this == 192

    companion object {
        private val LOG = LoggerFactory.getLogger(PrivateIpv4Chooser::class.java)
    }
}
