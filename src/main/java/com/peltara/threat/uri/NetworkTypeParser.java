/*
 * Turns a stored string back into a NetworkType constant: null stays null, an exact constant name
 * gives that constant, and any other string gives NETWORK_TYPE_UNKNOWN.
 */
package com.peltara.threat.uri;

import com.peltara.bluffdale.enums.NetworkType;

public class NetworkTypeParser {

    public static NetworkType parseNetworkType(String value) {
        if (value == null) {
            return null;
        }
        try {
            // valueOf matches only the exact constant name, so case differences or surrounding
            // spaces fall through to the unknown type.
            return NetworkType.valueOf(value);
        } catch (IllegalArgumentException ex) {
            return NetworkType.NETWORK_TYPE_UNKNOWN;
        }
    }
}
