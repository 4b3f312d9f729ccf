/*
 * Converts NetworkType to and from its stored string through valueOf and toString; a null argument
 * throws.
 */
package com.peltara.netsecmonitorscore.internal.db;

import com.peltara.network.alert.type.NetworkType;

public class NetworkTypeConverter {

    public static NetworkType toNetworkType(String value) {
        return NetworkType.valueOf(value);
    }

    public static String fromNetworkType(NetworkType networkType) {
        return networkType.toString();
    }
}
