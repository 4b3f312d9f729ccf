package com.peltara.mtp.admin;

import com.squareup.wire.ProtoEnum;

public enum State implements ProtoEnum {
    PENDING(1);

    private final int value;

    State(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
