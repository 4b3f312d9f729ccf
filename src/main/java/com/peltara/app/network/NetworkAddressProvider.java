package com.peltara.app.network;

import android.net.LinkAddress;
import android.net.LinkProperties;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.List;

/**
 * The device's network addresses and DNS settings, read from the system on each call.
 */
public interface NetworkAddressProvider {

    /** Whether the provider reads the system ({@link #ON}) or reports nothing ({@link #OFF}). */
    enum Mode {
        ON, OFF
    }

    /** Android's Private DNS setting as the active network uses it. */
    enum PrivateDnsMode {
        OFF, OPPORTUNISTIC, STRICT
    }

    /** True when the provider is in {@link Mode#OFF}. */
    boolean isDisabled();

    /** The active network's link properties, or null. */
    LinkProperties getLinkProperties();

    /** The link properties of a connected Wi-Fi network, or null. */
    LinkProperties getWifiLinkProperties();

    /** The active network's DNS servers. */
    List<InetAddress> getAddresses();

    PrivateDnsMode getPrivateDnsMode();

    /** The Private DNS host name in strict mode, else null. */
    String getPrivateDnsServerName();

    List<Inet4Address> getIpv4Addresses();

    List<Inet6Address> getIpv6Addresses();

    List<LinkAddress> getIpv4LinkAddressList();

    List<LinkAddress> getIpv6LinkAddressList();

    /** The addresses of every connected VPN network. */
    List<InetAddress> getAllVpnNetworks();
}
