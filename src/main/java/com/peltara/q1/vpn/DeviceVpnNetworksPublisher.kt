/*
 * Reports to one weakly held PermissionCallback whether any VPN network on the device falls
 * outside the private IP VPN that the injected detector recognises. isThirdPartyVpnPresent reads
 * the VPN addresses from the network provider and checks each one with the detector. publish sends
 * that freshly computed result, while publishChange forwards a result the caller already has. Both
 * publish paths do nothing until setListener has been called, and do nothing again once the
 * listener is cleared or collected.
 */
package com.peltara.q1.vpn

import com.peltara.commons.AndroidCommonsComponent
import com.peltara.app.network.NetworkAddressProvider
import com.peltara.components.Components
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.vpn.PrivateIpVpnDetector
import com.peltara.vpn.VpnNetworksPublisher
import java.lang.ref.WeakReference
import java.net.InetAddress

class DeviceVpnNetworksPublisher(
    private val networkInfoProvider: NetworkAddressProvider,
    private val lookoutPrivateIpVpnDetector: PrivateIpVpnDetector
) : VpnNetworksPublisher {

    /**
     * The reference is weak, so this publisher never keeps the listener alive. clearListener
     * empties the referent but keeps the wrapper, so hasListener returns false afterwards.
     */
    private var listenerRef: WeakReference<PermissionCallback>? = null
    private val logger: Logger = LoggerFactory.getLogger(this::class.java)

    /**
     * Resolves the network provider from the component registry and builds a detector with its
     * default dependencies.
     */
    constructor() : this(
        Components.from(AndroidCommonsComponent::class.java).networkInfoProvider(),
        LookoutPrivateIpVpnDetector()
    )

    override fun setListener(listener: PermissionCallback) {
        listenerRef = WeakReference(listener)
    }

    override fun hasListener(): Boolean {
        return listenerRef?.get() != null
    }

    override fun clearListener() {
        listenerRef?.clear()
    }

    override fun publish() {
        if (hasListener()) {
            logger.debug("[DeviceVpnNetworksPublisher] Publishing Device VPN Network changes")
            listenerRef?.get()?.onResult(isThirdPartyVpnPresent())
        }
    }

    override fun publishChange(result: Boolean) {
        if (hasListener()) {
            logger.debug("[DeviceVpnNetworksPublisher] Publishing Device VPN Network changes")
            listenerRef?.get()?.onResult(result)
        }
    }

    /**
     * Stops at the first address the detector does not recognise and returns true. An empty list
     * gives false, as does a list in which every address is recognised. For example, a recognised
     * address followed by an unrecognised one returns true on the second.
     */
    private fun hasThirdPartyVpn(addressList: List<InetAddress>): Boolean {
        logger.debug("[DeviceVpnNetworksPublisher] vpn address list : $addressList")
        for (address in addressList) {
            if (lookoutPrivateIpVpnDetector.isPrivateIpVpn(address)) {
                logger.trace("[DeviceVpnNetworksPublisher] Lookout VPN present")
            } else {
                return true
            }
        }
        logger.debug("[DeviceVpnNetworksPublisher] Third party VPN present : false")
        return false
    }

    override fun isThirdPartyVpnPresent(): Boolean {
        return hasThirdPartyVpn(networkInfoProvider.allVpnNetworks)
    }

    companion object
}
