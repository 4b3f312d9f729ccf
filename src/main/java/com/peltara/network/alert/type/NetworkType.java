/*
 * Enumerates the two network kinds a NetworkAlert can record: Wi-Fi and mobile.
 */
package com.peltara.network.alert.type;

public enum NetworkType {
    NETWORK_TYPE_WIFI,
    NETWORK_TYPE_MOBILE;
}
