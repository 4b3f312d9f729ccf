/*
 * Contract for recognising a private IP VPN address and reading its final byte.
 */
package com.peltara.vpn

import java.net.InetAddress

interface PrivateIpVpnDetector {

    fun isPrivateIpVpn(inetAddress: InetAddress): Boolean
    
    fun getLastOctet(inetAddress: InetAddress): Int

    companion object
}
