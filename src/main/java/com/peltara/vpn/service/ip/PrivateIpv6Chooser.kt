package com.peltara.vpn.service.ip

import com.peltara.androidcommons.util.TextSource
import com.peltara.commons.AndroidCommonsComponent
import com.peltara.app.device.DeviceClock
import com.peltara.app.device.Hasher
import com.peltara.app.network.NetworkAddressProvider
import com.peltara.components.Components
import org.slf4j.LoggerFactory
import com.peltara.net.address.AddressResolver
import java.net.Inet6Address
import java.net.InetAddress

/**
 * Chooses a private IPv6 address built from the fd prefix, a hashed global id, zeroed bytes
 * and the subnet bytes holding the priority, then runs it against the current network
 * configuration to detect conflict. If there is a conflict a new global id is generated
 * until a free address is found.
 */

class PrivateIpv6Chooser internal constructor(
    private val networkInfoProvider: NetworkAddressProvider,
    private val systemWrapper: DeviceClock,
    private val hashedDeviceGuidProvider: TextSource,
    private val hashUtilsWrapper: Hasher
) : AddressResolver {

    private val lazyAnyAddress: Lazy<InetAddress> = lazy { anyAddress() }

    private val LOG = LoggerFactory.getLogger(PrivateIpv6Chooser::class.java)

    constructor() : this(
        networkInfoProvider = Components.from(AndroidCommonsComponent::class.java).networkInfoProvider(),
        systemWrapper = Components.from(AndroidCommonsComponent::class.java).systemWrapper(),
        hashedDeviceGuidProvider = Components.from(AndroidCommonsComponent::class.java).hashedDeviceGuidProvider(),
        hashUtilsWrapper = Hasher()
    )

    /**
     * 1. build an address from the fd prefix, a generated global id and [priority];
     * 2. run current network configuration against chosen ip, detect conflicts;
     * 3. if have conflict, generate a new global id and go to 2;
     * 4. found free ip for this network configuration.
     *
     * @param priority Unique number between 1-254 to keep track of VPN ips, while keeping it inside of TUN interface
     */
    override fun resolve(priority: Int): InetAddress {
        if (priority !in 1..254) {
            LOG.error("[PrivateIpv6Chooser] Invalid Priority provided while choosing an Ipv6 address")
            throw IllegalArgumentException("Priority cannot be less than 1 and more than 254")
        }

        val connectedIpv6Addresses = networkInfoProvider.ipv6Addresses
        if (connectedIpv6Addresses.isEmpty()) {
            LOG.debug("[PrivateIpv6Chooser] Cannot choose a Private IPv6 address since no Ipv6 addresses are found in the active network")
            // Returns "::" instead of throwing, so callers must handle the any-local address.
            return lazyAnyAddress.value
        }

        var address: InetAddress
        val usedAddresses = mutableListOf<InetAddress>()

        // Null link addresses are dropped. Conflicts below are exact address matches only.
        networkInfoProvider.ipv6LinkAddressList
            .filter { linkAddress ->
                linkAddress.address != null
            }
            .forEach { activeLinkAddress ->
                usedAddresses.add(activeLinkAddress.address)
            }

        val globalId = hexToBytes("fd")
        val subnetId = buildSubnetBytes(priority)
        // 16 − (1 + 5 + 2) = 8 zero bytes. Layout: fd, 5-byte id, 8 zeros, 109, priority. Priority
        // 3 gives fdAA:BBCC:DDEE::6d03.
        val interfaceId = ByteArray(16 - (globalId.size + 5 + subnetId.size))

        address = buildAddress(
            globalId = globalId, globalIdExt = generateGlobalId(),
            subnetId = subnetId, interfaceId = interfaceId
        )

        // When the id could not be built, the address is "::" and no conflict check runs. Each
        // retry re-reads the clock, so retries within the same millisecond repeat the same id
        // until the clock moves on.
        if (address != lazyAnyAddress.value) {
            while (usedAddresses.containsAddress(address)) {
                LOG.info("[PrivateIpv6Chooser] Chosen Private IPv6 address: $address conflicts with Ipv6 address found in the network interface, finding a new one..")
                address = buildAddress(
                    globalId = globalId, globalIdExt = generateGlobalId(),
                    subnetId = subnetId, interfaceId = interfaceId
                )
            }
        }
        return address
    }

    // Generates globalID portion of IPv6:
    // the last 5 bytes of the 20-byte hash of the time in milliseconds concatenated with the device guid
    fun generateGlobalId(): ByteArray {
        val globalEntropy = systemWrapper.wallClockMillis
        val deviceGuid = hashedDeviceGuidProvider.text()
        // An empty guid is replaced by a fixed placeholder, so the seed never depends on the clock
        // alone.
        val entropySeed = globalEntropy.toString() + if (deviceGuid.isNotEmpty()) deviceGuid else "dummy-guid"
        val sha1Hashed = hashUtilsWrapper.hash(entropySeed.toByteArray(Charsets.UTF_8))
        // Only a 20-byte hash is accepted. Any other size yields an empty id, which buildAddress
        // turns into "::".
        if (sha1Hashed.size == 20) {
            val globalIdExtension = ByteArray(5)
            // Uses the lowest-order 5 bytes of the hash
            sha1Hashed.copyInto(globalIdExtension, 0, 20 - 5)
            return globalIdExtension
        }
        return ByteArray(0)
    }

    /**
     * Converts hex string to its binary representation, two characters per byte
     *
     * Example: "4A" is returned as [74]
     */
    private fun hexToBytes(hexString: String): ByteArray =
        hexString
            .chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()

    /**
     * Concatenates the parts into an IPv6 address, or returns the any-local address
     * if the global id extension is empty
     */
    private fun buildAddress(
        globalId: ByteArray,
        globalIdExt: ByteArray,
        subnetId: ByteArray,
        interfaceId: ByteArray
    ): InetAddress {
        if (globalIdExt.isEmpty()) {
            LOG.error("[PrivateIpv6Chooser] Cannot choose a Private IPv6 address since global Id cannot be found")
            return lazyAnyAddress.value
        }
        // The subnet bytes go last, so the priority is always the final byte.
        return Inet6Address.getByAddress(globalId + globalIdExt + interfaceId + subnetId)
    }

    private fun List<InetAddress>.containsAddress(address: InetAddress): Boolean {
        this.forEach { ip ->
            if (ip == address) {
                return true
            }
        }
        return false
    }

    private fun anyAddress(): InetAddress {
        return InetAddress.getByName("::")
    }

    // Subnet bytes: the fixed chunk id 109 followed by the priority
    fun buildSubnetBytes(priority: Int): ByteArray {
        // Priority fits one byte because it is limited to 1–254. 109 matches the fixed third octet
        // used for IPv4.
        return byteArrayOf(
            109.toByte(),
            priority.toByte()
        )
    }
}
