package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum AnomalousProperties implements ProtoEnum {
    HOST_CERTIFICATE(1),
    ROOT_OF_TRUST(2),
    PROTOCOL_PARAMETERS(3),
    LINK_PROFILE(4),
    PROXY_PRESENT(5),
    VPN_PRESENT(6),
    WIFI_SSID(7),
    WIFI_BSSID(8),
    WIFI_AP_HOST(9);

    private final int value;

    AnomalousProperties(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
