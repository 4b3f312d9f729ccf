package com.peltara.partner.api;

import com.squareup.wire.ProtoEnum;

public enum OrderType implements ProtoEnum {
    CREATE(1);

    private final int value;

    OrderType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
