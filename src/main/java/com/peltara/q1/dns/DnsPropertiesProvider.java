/*
 * Keeps one cached translation map and rebuilds it only when the link properties reported by the
 * source change. getAddressMapping is the single entry point that decides between the cache and a
 * rebuild, and getAddresses is derived from it. Because only the substitute values are exposed, a
 * server that gets no substitute is simply absent from getAddresses. A failure to build one
 * substitute is logged and skips that server without stopping the loop.
 */
package com.peltara.q1.dns;

import android.net.LinkProperties;
import android.system.OsConstants;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.AppComponent;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.AddressProvider;
import com.peltara.net.address.AddressResolver;
import com.peltara.net.address.AddressResolverFactory;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Maps each DNS server address of the network to an address built from the
 * default router address, whose last byte is replaced by a running counter.
 * The map is rebuilt whenever the link properties change.
 */
class DnsPropertiesProvider implements AddressProvider {

    private static final Logger LOG = LoggerFactory.getLogger(DnsPropertiesProvider.class);
    private final NetworkAddressProvider addressSource;
    /**
     * Last link properties a map was built for. It is null until the first rebuild, so the first
     * non-null value always triggers one.
     */
    private LinkProperties linkProperties;
    private final AddressResolverFactory addressFinder;
    private final SdkVersion netInfo;
    /**
     * The same map instance for the object's whole life. It is cleared and refilled in place, and
     * callers receive this instance, not a copy.
     */
    private final LinkedHashMap<InetAddress, InetAddress> addressMap;

    DnsPropertiesProvider() {
        this(
            Components.getComponent(AppComponent.class).getComponentUtil(),
            new AddressResolverFactory(),
            Components.getComponent(AppComponent.class).getSystemUtil(),
            new LinkedHashMap<InetAddress, InetAddress>()
        );
    }

    /**
     * Supplies the IPv6 base when the resolved one is the wildcard address. It returns null when
     * netInfo.isPie() is true, which leaves IPv6 servers unmapped. Otherwise it returns the bytes
     * of a fixed address, and a parse failure is logged and also gives null.
     */
    private byte[] resolveFallbackAddress() {

        if (netInfo.isPie()) {
            return null;
        }

        try {
            return InetAddress.getByName("fd9a:7c23:cd68::6d01").getAddress();
        } catch (UnknownHostException e) {
            LOG.error("{} {}", "[DnsPropertiesProvider]", e.getMessage());
            return null;
        }
    }

    DnsPropertiesProvider(final NetworkAddressProvider addressSource,
                          final AddressResolverFactory addressFinder,
                          final SdkVersion netInfo,
                          final LinkedHashMap<InetAddress, InetAddress> addressMap) {
        this.addressSource = addressSource;
        this.addressFinder = addressFinder;
        this.netInfo = netInfo;
        this.addressMap = addressMap;
    }
    @Override
    public LinkedHashSet<InetAddress> getAddresses() {
        return new LinkedHashSet<InetAddress>(
            getAddressMapping().values()
        );
    }

    @Override
    public LinkedHashMap<InetAddress, InetAddress> getAddressMapping() {
        LinkProperties newProperties = addressSource.getLinkProperties();
        // Uses LinkProperties.equals, so a new but equal object keeps the cached map. A null
        // result also keeps the cache.
        if(newProperties != null && !newProperties.equals(linkProperties)) {
            linkProperties = newProperties;
            return buildAddressMap();
        }
        return addressMap;
    }

    LinkedHashMap<InetAddress, InetAddress> buildAddressMap() {
        addressMap.clear();

        AddressResolver ipv4Finder = addressFinder.resolverFor(OsConstants.AF_INET);
        InetAddress ipv4Router = ipv4Finder.resolve(1);
        AddressResolver ipv6Finder = addressFinder.resolverFor(OsConstants.AF_INET6);
        InetAddress ipv6Router = ipv6Finder.resolve(1);

        // A wildcard IPv4 base becomes null, which makes the loop skip every IPv4 server.
        byte[] ipv4Bytes = (ipv4Router.isAnyLocalAddress()) ? null:ipv4Router.getAddress();
        byte[] ipv6Bytes = (ipv6Router.isAnyLocalAddress()) ? resolveFallbackAddress() :ipv6Router.getAddress();

        // one counter for IPv4 and IPv6; it advances even when the address cannot be built
        byte fourthOctet = 1;
        for(InetAddress address : addressSource.getAddresses()) {
            try {
                if(address instanceof Inet4Address && ipv4Bytes != null && ipv4Bytes.length != 0) {
                    // Index 3 is the last byte of a four-byte IPv4 address. The same array is
                    // rewritten for each IPv4 server.
                    ipv4Bytes[3] = fourthOctet++;
                    InetAddress newAddress = InetAddress.getByAddress(ipv4Bytes);
                    addressMap.put(address, newAddress);
                } else if(address instanceof Inet6Address && ipv6Bytes != null) {
                    ipv6Bytes[15] = fourthOctet++;
                    InetAddress newAddress = InetAddress.getByAddress(ipv6Bytes);
                    addressMap.put(address, newAddress);
                }
            } catch (UnknownHostException e) {
                LOG.error("{} {}", "[DnsPropertiesProvider]", e.getMessage());
            }
        }
        return addressMap;
    }
}
