package com.peltara.mtp.ent;

import com.squareup.wire.ProtoEnum;

public enum EntTypeFlag implements ProtoEnum {
    EXTERNAL(1);

    private final int value;

    EntTypeFlag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
