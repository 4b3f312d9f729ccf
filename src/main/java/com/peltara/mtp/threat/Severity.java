package com.peltara.mtp.threat;

import com.squareup.wire.ProtoEnum;

public enum Severity implements ProtoEnum {
    NONE(0);

    private final int value;

    Severity(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
