package com.peltara.dns.pcp.wire;

/**
 * Record types a question can ask for; encodeType maps each one to its QTYPE code.
 */
public enum RecordType {
    A,     // Ipv4
    NS,    // Name Server
    TXT    // unbounded text
}
