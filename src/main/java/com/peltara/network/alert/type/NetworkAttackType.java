/*
 * Enumerates the two attack kinds a NetworkAlert can carry.
 */
package com.peltara.network.alert.type;

public enum NetworkAttackType {
    ARP_SPOOF,
    PORT_SCAN;
}
