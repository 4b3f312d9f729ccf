/*
 * Immutable five-field connection key holding IP version, source address and port, and destination
 * address and port, with value-based equality and hashing so it can serve as a map or set key.
 * Both address strings are required at construction; version and ports are stored as given.
 */
package com.peltara.net;

final class ConnectionTuple extends ConnectionTupleBase {
    private final int ipVersion;
    private final String srcAddress;
    private final int srcPort;
    private final String dstAddress;
    private final int dstPort;

    /**
     * A null source or destination address throws NullPointerException here, so equals and
     * hashCode can dereference both without checks; version and port values are not range-checked.
     */
    ConnectionTuple(int ipVersion,
                    String srcAddress,
                    int srcPort,
                    String dstAddress,
                    int dstPort) {
        this.ipVersion = ipVersion;
        if (srcAddress == null) {
            throw new NullPointerException("Null srcAddress");
        }
        this.srcAddress = srcAddress;
        this.srcPort = srcPort;
        if (dstAddress == null) {
            throw new NullPointerException("Null dstAddress");
        }
        this.dstAddress = dstAddress;
        this.dstPort = dstPort;
    }

    @Override
    public String dstAddress() {
        return dstAddress;
    }

    @Override
    public int dstPort() {
        return dstPort;
    }

    @Override
    public int ipVersion() {
        return ipVersion;
    }

    @Override
    public String srcAddress() {
        return srcAddress;
    }

    @Override
    public int srcPort() {
        return srcPort;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ConnectionTupleBase with the same five values is equal, not only this class;
        // addresses compare as strings, so two different spellings of one address count as
        // different.
        if (o instanceof ConnectionTupleBase) {
            ConnectionTupleBase that = (ConnectionTupleBase) o;
            return ipVersion == that.ipVersion()
                    && srcAddress.equals(that.srcAddress())
                    && srcPort == that.srcPort()
                    && dstAddress.equals(that.dstAddress())
                    && dstPort == that.dstPort();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from ipVersion ^ 1000003, then for each later field multiplies by 1000003 and
        // XORs that field in, with int overflow wrapping; for ipVersion 4 the seed is 4 ^ 1000003
        // = 1000007.
        return ((((ipVersion ^ 1000003) * 1000003 ^ srcAddress.hashCode()) * 1000003 ^ srcPort) * 1000003
                ^ dstAddress.hashCode()) * 1000003 ^ dstPort;
    }

    @Override
    public String toString() {
        return "Tuple{ipVersion=" + ipVersion + ", srcAddress=" + srcAddress + ", srcPort=" + srcPort
                + ", dstAddress=" + dstAddress + ", dstPort=" + dstPort + "}";
    }
}
