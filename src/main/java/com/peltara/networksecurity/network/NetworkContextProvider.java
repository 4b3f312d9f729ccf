/*
 * Builds a NetworkContext message from the current network details and VPN state.
 * NetworkDetailsFactory picks Wi-Fi or cellular details, whose name, BSSID, type, DNS servers and
 * proxy fill the builder, and VpnConfigProvider adds a VPN section when a VPN is up. Each built
 * context is stored in the static lastContext, which every instance shares, and is read back on
 * the next call to decide which proxy to report.
 */
package com.peltara.networksecurity.network;

import android.content.Context;

import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.bluffdale.messages.security.VpnConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

public class NetworkContextProvider {
    static final Logger LOG = LoggerFactory.getLogger(NetworkContextProvider.class.getName());
    final NetworkDetailsFactory detailsFactory;
    final VpnConfigProvider vpnProvider;

    /** The last network context built, used to keep the physical proxy config
     * while connected to the same access point.
     */
    static NetworkContext lastContext = null;

    public NetworkContextProvider(Context context) {
        this(new NetworkDetailsFactory(context), new VpnConfigProvider(context));
    }

    public NetworkContext getNetworkContext() {
        NetworkDetails details = detailsFactory.createDetails();
        List<String> dnsServers = null;
        if (details == null) {
            LOG.warn("Could not generate a NetworkContext object. Connection might have dropped.");
            return null;
        }
        String networkName = details.getNetworkName();
        String bssid = details.getBssid();
        ProxyConfiguration proxyConfig = details.getProxyConfiguration();
        NetworkConnectionType connectionType = details.getConnectionType();
        // DNS lookup can throw the reflection exceptions NetworkDetails declares. Any failure is
        // logged and the context is built with null DNS servers instead of being abandoned.
        try {
            dnsServers = details.getDnsServers();
        } catch (Exception e) {
            LOG.warn("Could not fetch DNS server information.");
        }
        VpnConfiguration vpnConfig = vpnProvider.getVpnConfiguration();
        NetworkContext.Builder b = new NetworkContext.Builder();
        b.network_name(networkName)
                .network_type(connectionType)
                .dns_ip_address(dnsServers)
                .wifi_bssid(bssid);
        if (vpnConfig != null) {
            b.vpn_configuration(vpnConfig);
            // Both name and BSSID must be non-null in the last context and equal to the current
            // ones. For example, with a previous context of name Home, BSSID B1 and proxy P, a new
            // call with a VPN up on Home/B1 reuses P even if the system proxy properties have
            // since changed.
            if (lastContext != null
                    && lastContext.network_name != null && lastContext.wifi_bssid != null
                    && lastContext.network_name.equals(networkName)
                    && lastContext.wifi_bssid.equals(bssid)) {
                // same AP, set physical proxy info to be the same as in the previous NC
                b.proxy_config(lastContext.proxy_config);
            } else { // different network context, let the proxy config travel
                b.proxy_config(proxyConfig);
            }
        } else { //no VPN config, there is no VPN, the proxy is what it is.
            b.proxy_config(proxyConfig);
        }
        // lastContext is replaced on every successful build, including builds with no VPN, so the
        // next VPN call compares against this context.
        lastContext = b.build();
        return lastContext;
    }

    public int getNetworkId() {
        NetworkDetails details = detailsFactory.createDetails();
        if (details == null) {
            LOG.warn("Could not return a valid networkID. Connection might have dropped.");
            // -1 is also the value NetworkDetails returns when no ID is known, so callers cannot
            // tell a dropped connection from a missing ID.
            return -1;
        }
        return details.getNetworkId();
    }

    NetworkContextProvider(NetworkDetailsFactory detailsFactory, VpnConfigProvider vpnProvider) {
        this.detailsFactory = detailsFactory;
        this.vpnProvider = vpnProvider;
    }
}
