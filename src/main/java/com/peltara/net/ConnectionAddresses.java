/*
 * Read-only accessors for a connection's local address, local port and remote address.
 */
package com.peltara.net;

import java.net.InetSocketAddress;

public interface ConnectionAddresses {
    InetSocketAddress getLocalAddress();

    Integer getLocalPort();

    InetSocketAddress getRemoteAddress();
}
