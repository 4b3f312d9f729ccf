/*
 * Combines endpoint, options, address and permission-intent access with session status, an
 * insertion-ordered address map and a running flag.
 */
package com.peltara.net;

import java.net.InetAddress;
import java.util.LinkedHashMap;

public interface VpnSession extends EndpointProvider, OptionsProvider, ConnectionAddresses,
        PermissionIntentProvider {
    Luci.ConnectionMode getStatus();

    LinkedHashMap<InetAddress, InetAddress> getAddressMap();

    boolean isRunning();
}
