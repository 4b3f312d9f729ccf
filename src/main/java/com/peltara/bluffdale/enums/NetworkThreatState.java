package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum NetworkThreatState implements ProtoEnum {
    ACTIVE_THREAT(1);

    private final int value;

    NetworkThreatState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
