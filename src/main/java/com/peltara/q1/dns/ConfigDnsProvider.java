/*
 * Serves the addresses from a NetworkAddressProvider with no translation, as an ordered set and as
 * an identity map. Every call re-reads the source, so both results follow its current list and
 * nothing is cached.
 */
package com.peltara.q1.dns;

import com.peltara.app.AppComponent;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.components.Components;
import com.peltara.vpn.AddressProvider;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Provides the DNS server addresses reported by the network address source,
 * each one mapped to itself.
 */
class ConfigDnsProvider implements AddressProvider {

    private final NetworkAddressProvider addressSource;

    /**
     * Takes the source from the app component; the other constructor accepts one directly.
     */
    ConfigDnsProvider() {
        this(Components.getComponent(AppComponent.class).getComponentUtil());
    }

    ConfigDnsProvider(final NetworkAddressProvider addressSource) {
        this.addressSource = addressSource;
    }

    @Override
    public LinkedHashSet<InetAddress> getAddresses() {
        List<InetAddress> addressList = addressSource.getAddresses();
        // LinkedHashSet keeps the source order and drops repeats, so [a, b, a] becomes {a, b}.
        return new LinkedHashSet<>(addressList);
    }

    @Override
    public LinkedHashMap<InetAddress, InetAddress> getAddressMapping() {
        List<InetAddress> addressList = new ArrayList<>(getAddresses());
        LinkedHashMap<InetAddress, InetAddress> addrMapping = new LinkedHashMap<>();
        for(InetAddress address: addressList) {
            addrMapping.put(address, address);
        }

        return addrMapping;
    }
}
