/*
 * Supplies an insertion-ordered set of addresses and an insertion-ordered address-to-address
 * mapping.
 */
package com.peltara.vpn;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public interface AddressProvider {
    LinkedHashSet<InetAddress> getAddresses();
    LinkedHashMap<InetAddress, InetAddress> getAddressMapping();
}
