/*
 * Offers two IKEv2 authentication choices, EAP or certificate, which VpnProfile stores as its
 * protocol.
 */
package com.att.vpnsdk;

public enum IkeAuthMethod {
    IKEV2_EAP,
    IKEV2_CERT
}
