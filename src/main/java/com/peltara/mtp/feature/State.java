package com.peltara.mtp.feature;

import com.squareup.wire.ProtoEnum;

public enum State implements ProtoEnum {
    ON(1);

    private final int value;

    State(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
