package com.peltara.change.events.device;

import com.squareup.wire.ProtoEnum;

public enum SecurityStatus implements ProtoEnum {
    SECURE(1),
    THREATS_LOW(2),
    THREATS_MEDIUM(3),
    THREATS_HIGH(4);

    private final int value;

    SecurityStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
