package com.peltara.net;

/**
 * The five values that identify a connection a packet belongs to: IP version, source and
 * destination address and port.
 */
public abstract class ConnectionTupleBase {

    public abstract int ipVersion();

    public abstract String srcAddress();

    public abstract int srcPort();

    public abstract String dstAddress();

    public abstract int dstPort();

    /**
     * The remote host of the connection, i.e. the destination address (for a DNS query, the DNS
     * server it is sent to).
     */
    public String getHost() {
        return dstAddress();
    }
}
