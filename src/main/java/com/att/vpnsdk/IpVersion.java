/*
 * Chooses IPv4, IPv6 or BOTH, with ordinal values following this declaration order.
 */
package com.att.vpnsdk;

public enum IpVersion {
    IPV4,
    IPV6,
    BOTH
}
