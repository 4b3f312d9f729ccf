/*
 * Builds the IPv4 and IPv6 address and DNS route sets used to configure a VPN interface, plus
 * intercept socket addresses and the DNS address mapping. Each createIpv*VpnProperties call first
 * checks a settings gate, then takes either the single resolved interface address (restricted
 * mode) or every local address of that family, with debug mode swapping in a fixed address, and
 * pairs it with a fixed DNS route when DNS servers exist. An empty address list yields null rather
 * than a Routes with no addresses. Missing addresses or link properties are reported to the error
 * listener.
 */
package com.peltara.net.error;

import android.system.OsConstants;

import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.net.Luci;
import com.peltara.net.address.AddressResolverFactory;
import com.peltara.net.routing.LinkAddress;
import com.peltara.net.routing.Routes;
import com.peltara.q1.callback.LuciConfigProvider;
import com.peltara.q1.dns.DnsProviderFactory;
import com.peltara.q1.vpn.LuciPriorityReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.VpnComponent;
import com.peltara.vpn.VpnSettings;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class VpnPropertiesGenerator {

    private static final Logger LOG = LoggerFactory.getLogger(VpnPropertiesGenerator.class);
    private final NetworkAddressProvider networkAddresses;
    private final VpnSettings vpnSettings;
    private final AddressResolverFactory interfaceFinder;
    private final DnsProviderFactory dnsResolver;
    private final LuciConfigProvider interceptMode;
    private final NetworkErrorListener errorReporter;

    public VpnPropertiesGenerator() {
        this(
                Components.getComponent(AppComponent.class).getComponentUtil(),
                Components.getComponent(VpnComponent.class).getOptions(),
                new AddressResolverFactory(),
                new DnsProviderFactory(),
                Components.getComponent(VpnComponent.class).getLogger(),
                Components.getComponent(VpnComponent.class).getStatusReporter());
    }

    /**
     * Every local IPv4 address becomes a host route with prefix 32, one route per address; an
     * empty address list gives an empty list.
     */
    private List<LinkAddress> getIpv4Addresses(){
        List<LinkAddress> ipv4Routes = new ArrayList<>();

        for (Inet4Address  ipv4: networkAddresses.getIpv4Addresses()) {
            ipv4Routes.add(new LinkAddress(ipv4.getHostAddress(), 32));
        }

        return ipv4Routes;
    }

    private List<LinkAddress> getIpv6Addresses(){
        List<LinkAddress> ipv6Routes = new ArrayList<>();

        for (Inet6Address  ipv6: networkAddresses.getIpv6Addresses()) {
            ipv6Routes.add(new LinkAddress(ipv6.getHostAddress(), 128));
        }

        return ipv6Routes;
    }

    /**
     * A wildcard result (isAnyLocalAddress) is treated as no address; PRIVATE_IP_ADDRESS_NOT_FOUND
     * is reported only when both the IPv4 and IPv6 lookups give a wildcard, and the IPv4 result is
     * empty in either wildcard case.
     */
    private List<LinkAddress> getIpv4Route(){
        InetAddress inetAddress = getInterfaceAddress(OsConstants.AF_INET);
        if (inetAddress.isAnyLocalAddress()) {
            InetAddress ipv6 = getInterfaceAddress(OsConstants.AF_INET6);
            if (ipv6.isAnyLocalAddress()) {
                LOG.warn("{} We can neither find a private Ipv4 nor private Ipv6 address, pausing SafeBrowsing", "[LookoutVpnPropertiesGenerator]");
                errorReporter.onError(NetworkError.PRIVATE_IP_ADDRESS_NOT_FOUND);
            }
            return Collections.emptyList();
        } else {
            return Collections.singletonList(new LinkAddress(inetAddress.getHostAddress(), 32));
        }
    }

    /**
     * Unlike the IPv4 variant, a wildcard here yields an empty list without reporting an error.
     */
    private List<LinkAddress> getIpv6Route(){
        InetAddress inetAddress = getInterfaceAddress(OsConstants.AF_INET6);
        if (inetAddress.isAnyLocalAddress()) {
            return Collections.emptyList();
        } else {
            return Collections.singletonList(new LinkAddress(inetAddress.getHostAddress(), 128));
        }
    }

    /**
     * The servers set is only checked for being null or empty; its contents do not affect the
     * route, which is always the single fixed host address.
     */
    List<LinkAddress> buildIpv4DnsRoutes(Set<InetAddress> servers) {
        if (servers == null || servers.size() == 0) {
            LOG.warn("{} There are no DNS servers, returning an empty list", "[LookoutVpnPropertiesGenerator]");
            return Collections.emptyList();
        }
        return Collections.singletonList(new LinkAddress("172.19.4.7", 32));
    }

    List<LinkAddress> buildIpv6DnsRoutes(Set<InetAddress> servers) {
        if (servers == null || servers.size() == 0) {
            LOG.warn("{} There are no DNS servers, returning an empty list", "[LookoutVpnPropertiesGenerator]");
            return Collections.emptyList();
        }

        return Collections.singletonList(new LinkAddress("fd::172:19:4:7", 128));
    }

    /**
     * Gated by the same isSupported flag as createIpv4VpnProperties. getByName on an IP literal
     * parses it without a DNS lookup; on failure the method logs and returns null, as it does when
     * the gate is off.
     */
    public InetSocketAddress getLuciInterceptIpv4Address() {
        if (!vpnSettings.isSupported()) {
            return null;
        }
        try {
            InetAddress inet4Address = InetAddress.getByName("172.19.4.7");
            if (inet4Address != null) {
                return new InetSocketAddress(inet4Address, LuciPriorityReader.port);
            }
        } catch (UnknownHostException e) {
            LOG.info("{} generateLuciInterceptIpv4Address UnknownHostException", "[LookoutVpnPropertiesGenerator]", e.getMessage());
        }
        return null;
    }

    /**
     * Gated by isEnabledByDefault, the same flag that gates createIpv6VpnProperties; otherwise
     * mirrors the IPv4 variant.
     */
    public InetSocketAddress getLuciInterceptIpv6Address() {
        if (!vpnSettings.isEnabledByDefault()) {
            return null;
        }
        try {
            InetAddress inet6Address = InetAddress.getByName("fd::172:19:4:7");
            if (inet6Address != null) {
                return new InetSocketAddress(inet6Address, LuciPriorityReader.port);
            }
        } catch (UnknownHostException e) {
            LOG.info("{} generateLuciInterceptIpv6Address UnknownHostException", "[LookoutVpnPropertiesGenerator]", e.getMessage());
        }
        return null;
    }

    /**
     * An empty mapping is reported as INVALID_LINK_PROPERTIES but still returned, so callers must
     * handle an empty map themselves.
     */
    public LinkedHashMap<InetAddress, InetAddress> getLinkProperties() {
        LinkedHashMap<InetAddress, InetAddress> localAddresses = dnsResolver.getProvider(isInterceptEnabled()).getAddressMapping();
        if (localAddresses.isEmpty()) {
            errorReporter.onError(NetworkError.INVALID_LINK_PROPERTIES);
        }
        return localAddresses;
    }

    public int getVpnMtu() {
        return vpnSettings.getCode();
    }

    /**
     * Example: with legacy off, intercept mode not NONE and persistent on, this is true; with
     * legacy on it is true whatever the other two values are.
     */
    public boolean isInterceptEnabled() {
        return vpnSettings.isLegacy() || (interceptMode.getLuciConfig() != Luci.ConnectionMode.NONE && vpnSettings.isPersistent());
    }

    public Routes createIpv4VpnProperties() {
        if (!vpnSettings.isSupported()) {
            return null;
        }
        // DNS servers for the current intercept mode
        Set<InetAddress> servers = dnsResolver.getProvider(isInterceptEnabled()).getAddresses();

        List<LinkAddress> vpnRoutes;
        // Restricted mode routes only the resolved interface address; otherwise every local IPv4
        // address is routed, or one fixed address in debug mode.
        if (vpnSettings.isRestricted()) {
            vpnRoutes = getIpv4Route();
        } else {
            vpnRoutes = getIpv4Routes(vpnSettings.isDebug());
        }

        List<LinkAddress> dnsRoutes = buildIpv4DnsRoutes(servers);

        // The DNS route alone is not enough: with no address route the whole result is null, even
        // if DNS servers exist.
        if (!vpnRoutes.isEmpty()) {
            LOG.debug("{} IPv4 properties for VPN setup, IPv4 addresses: {}, IPv4 route: {},", "[LookoutVpnPropertiesGenerator]", vpnRoutes, dnsRoutes);

            return new Routes(vpnRoutes, dnsRoutes);
        } else {
            LOG.debug("{} No IPv4 properties found for current network, returning empty IPv4 VPN properties!", "[LookoutVpnPropertiesGenerator]");
            return null;
        }
    }

    public Routes createIpv6VpnProperties() {
        if (!vpnSettings.isEnabledByDefault()){
            return null;
        }

        List<LinkAddress> vpnRoutes;
        if (vpnSettings.isRestricted()) {
            vpnRoutes = getIpv6Route();
        } else {
            vpnRoutes = getIpv6Routes(vpnSettings.isDebug());
        }

        // The DNS provider is chosen by isInterceptEnabled, so changing the intercept mode or
        // settings flags changes which server set is checked.
        Set<InetAddress> servers = dnsResolver.getProvider(isInterceptEnabled()).getAddresses();
        List<LinkAddress> dnsRoutes = buildIpv6DnsRoutes(servers);

        if (!vpnRoutes.isEmpty()) {
            LOG.debug("{} IPv6 properties for VPN setup, IPv6 addresses: {}, IPv6 route: {},", "[LookoutVpnPropertiesGenerator]", vpnRoutes, dnsRoutes);

            return new Routes(vpnRoutes, dnsRoutes);
        } else {
            LOG.debug("{} No IPv6 properties found for current network, returning empty IPv6 VPN properties!", "[LookoutVpnPropertiesGenerator]");
            return null;
        }
    }

    VpnPropertiesGenerator(NetworkAddressProvider networkAddresses,
                           VpnSettings vpnSettings,
                           AddressResolverFactory interfaceHelper,
                           DnsProviderFactory dnsResolver,
                           LuciConfigProvider interceptMode,
                           NetworkErrorListener errorReporter) {
        this.networkAddresses = networkAddresses;
        this.vpnSettings = vpnSettings;
        this.interfaceFinder = interfaceHelper;
        this.dnsResolver = dnsResolver;
        this.interceptMode = interceptMode;
        this.errorReporter = errorReporter;
    }

    /**
     * Example: with debug on and two local addresses, the result is one fixed /32 route; with
     * debug on and no local addresses it stays empty, so debug mode never creates a route where
     * none existed.
     */
    public List<LinkAddress> getIpv4Routes(boolean debugEnabled) {
        List<LinkAddress> routes = getIpv4Addresses();

        // Reset route if debug mode
        if (debugEnabled && !routes.isEmpty()) {
            routes = Collections.singletonList(new LinkAddress("172.17.2.1", 32));
        }

        return routes;
    }

    /**
     * Mirrors getIpv4Routes with prefix 128 and a fixed IPv6 address in debug mode.
     */
    public List<LinkAddress> getIpv6Routes(boolean debugEnabled) {
        List<LinkAddress> routes = getIpv6Addresses();

        // Reset route if debug mode
        if (debugEnabled && !routes.isEmpty()) {
            routes = Collections.singletonList(new LinkAddress("fd6d:f85a:c650::6dfa", 128));
        }

        return routes;
    }

    /**
     * addressFamily is an OsConstants value such as AF_INET or AF_INET6; the factory picks a
     * resolver for it, which resolves against the same settings code that getVpnMtu returns.
     */
    InetAddress getInterfaceAddress(int addressFamily) {
        return interfaceFinder.resolverFor(addressFamily).resolve(vpnSettings.getCode());
    }
}
