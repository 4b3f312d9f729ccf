package com.peltara.networksecurity.factory.converter;

import com.peltara.networksecurity.provider.NetworkSafety;

import e.a.a.i.a_2;

public class NetworkSafetyStateConverter implements a_2<NetworkSafety, String> {
    @Override
    public NetworkSafety a(String serialized) {
        try {
            // Unrecognised names map to NETWORK_SAFETY_UNKNOWN; a null string throws
            // NullPointerException, which is not caught.
            return NetworkSafety.valueOf(serialized);
        } catch (IllegalArgumentException e) {
            return NetworkSafety.NETWORK_SAFETY_UNKNOWN;
        }
    }

    @Override
    public String a(NetworkSafety value) {
        return value.name();
    }
}
