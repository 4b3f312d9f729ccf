package com.peltara.safebrowsing.transport.dns.factory;

import com.peltara.safebrowsing.transport.dns.DnsPacketInfo;

/**
 * {@link DnsPacketInfoFactory} is used to instantiate a {@link DnsPacketInfo}.
 */
public class DnsPacketInfoFactory {

    /**
     * Creates a new {@link DnsPacketInfo}.
     *
     * @param packet The binary packet conforming to the DNS specification.
     * @param trace True if full packet information should be logged.
     * @param genuineDns True if we are checking DNS answers.
     * @throws IllegalArgumentException if the payload cannot be parsed as DNS.
     */
    public DnsPacketInfo create(byte[] packet, boolean trace, boolean genuineDns) {
        // Parse failures reach the caller as IllegalArgumentException from the constructor;
        // nothing is caught here.
        return new DnsPacketInfo(packet, trace, genuineDns);
    }

}
