package com.peltara.net.routing;

/**
 * An IP address with its prefix length, used both for interface addresses and for routes
 * (e.g. 172.19.4.7/32).
 */
public class LinkAddress
{
    private final String address;
    private final int prefixLength;

    public LinkAddress(String address, int prefixLength)
    {
        this.address = address;
        this.prefixLength = prefixLength;
    }

    public String getAddress() {
        return address;
    }

    public int getPrefixLength() {
        return prefixLength;
    }

    @Override
    public String toString()
    {
        return address + "/" + prefixLength;
    }
}
