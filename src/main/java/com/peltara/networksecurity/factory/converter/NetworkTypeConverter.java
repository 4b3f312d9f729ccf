package com.peltara.networksecurity.factory.converter;

import com.peltara.feature.networksecurity.NetworkType;

import e.a.a.i.a_2;

public class NetworkTypeConverter implements a_2<NetworkType, String> {
    @Override
    public NetworkType a(String serialized) {
        try {
            // Unrecognised names fall back to NETWORK_TYPE_MOBILE; a null string throws
            // NullPointerException. The name() output below round-trips.
            return NetworkType.valueOf(serialized);
        } catch (IllegalArgumentException e) {
            return NetworkType.NETWORK_TYPE_MOBILE;
        }
    }

    @Override
    public String a(NetworkType value) {
        return value.name();
    }
}
