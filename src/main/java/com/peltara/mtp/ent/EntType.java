package com.peltara.mtp.ent;

import com.squareup.wire.ProtoEnum;

public enum EntType implements ProtoEnum {
    INTERNAL_TESTING(1);

    private final int value;

    EntType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
