package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum VpnProtocolType implements ProtoEnum {
    VPN_PROTOCOL_UNKNOWN(0);

    private final int value;

    VpnProtocolType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
