package com.peltara.networksecurity.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.LinkAddress;
import android.net.ProxyInfo;
import android.os.Build;

import com.peltara.bluffdale.enums.VpnProtocolType;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.bluffdale.messages.security.VpnConfiguration;
import com.peltara.netpolicy.NetworkLinkInspector;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Figures out whether a VPN connection is currently active
 * and provides that information for use in a network context.
 */

public class VpnConfigProvider {
    private final NetworkLinkInspector vpnInfo;

    VpnConfigProvider(Context context) {
        this(new NetworkLinkInspector(context));
    }

    /** Provides a {@link VpnConfiguration} to be added to a network context,
     * or null if there is no active VPN
     */
    VpnConfiguration getVpnConfiguration() {
        // null when inspection is disabled or no VPN link is found. NetworkContextProvider then
        // uses the system proxy as-is.
        if (!vpnInfo.isEnabled()) return null;

        NetworkLinkInspector.LinkInfo linkInfo = vpnInfo.findVpnLink();
        if (linkInfo == null) return null;

        VpnConfiguration.Builder b = new VpnConfiguration.Builder();
        // Never null; the list is empty when the link has no DNS servers.
        b.dns_ip_address(getDnsAddresses(linkInfo));
        b.local_address(getLocalAddress(linkInfo));
        // May be null when the VPN link has no HTTP proxy.
        b.proxy_config(getProxyConfiguration(linkInfo));
        // The protocol is not detected and is always reported as unknown.
        b.vpn_protocol_type(VpnProtocolType.VPN_PROTOCOL_UNKNOWN);
        return b.build();
    }

    VpnConfigProvider(NetworkLinkInspector vpnInfo) {
        this.vpnInfo = vpnInfo;
    }

    /**
     * Returns the first address of the given link, or null if it has none.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    String getLocalAddress(NetworkLinkInspector.LinkInfo linkInfo) {
        // Takes the first non-null address in list order, IPv4 or IPv6. Returns null for a null or
        // empty list.
        List<LinkAddress> localAddrs = linkInfo.getLinkAddresses();
        if (localAddrs != null && !localAddrs.isEmpty()) {
            for (LinkAddress linkAddress : localAddrs) {
                InetAddress inetAddress = linkAddress.getAddress();
                if (inetAddress != null) {
                    return inetAddress.getHostAddress();
                }
            }
        }
        return null;
    }

    /**
     * Gets the DNS server addresses for the active VPN connection <b>representation as IP addresses</b>
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    List<String> getDnsAddresses(NetworkLinkInspector.LinkInfo linkInfo) {
        List<String> dnsStringAddrs = new ArrayList<String>();
        List<InetAddress> dnsServers = linkInfo.getDnsServers();
        if (dnsServers == null) {
            return dnsStringAddrs;
        }

        for (InetAddress dnsServer : dnsServers) {
            String hostname = dnsServer.getHostAddress();
            // Addresses without a host-address string are skipped.
            if (hostname != null) {
                dnsStringAddrs.add(hostname);
            }
        }
        return dnsStringAddrs;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    ProxyConfiguration getProxyConfiguration(NetworkLinkInspector.LinkInfo linkInfo) {
        ProxyInfo proxy = linkInfo.getHttpProxy();

        // No HTTP proxy on the link means no proxy configuration for the VPN.
        if (proxy == null) {
            return null;
        }

        ProxyConfiguration.Builder b = new ProxyConfiguration.Builder();
        // Host and port are copied unchanged from ProxyInfo.
        b.address(proxy.getHost());
        b.port(proxy.getPort());
        return b.build();
    }

}
