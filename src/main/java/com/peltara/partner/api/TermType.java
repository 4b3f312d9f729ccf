package com.peltara.partner.api;

import com.squareup.wire.ProtoEnum;

public enum TermType implements ProtoEnum {
    ANNUAL(1);

    private final int value;

    TermType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
