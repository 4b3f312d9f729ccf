package com.peltara.messcm.orders;

import com.squareup.wire.ProtoEnum;

public enum TermType implements ProtoEnum {
    UNKNOWN(0);

    private final int value;

    TermType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
