package com.att.vpnsdk;

/**
 * One route to send through the tunnel: an address and its prefix length, as stored in the
 * included-routes preference ({"address": ..., "prefixLength": ...}).
 */
public class RouteEntry {

    private final String address;
    private final int prefix;

    public RouteEntry(String address, int prefix) {
        this.address = address;
        this.prefix = prefix;
    }

    public String getAddress() {
        return address;
    }

    public int getPrefix() {
        return prefix;
    }
}
