package com.peltara.mtp.admin;

import com.squareup.wire.ProtoEnum;

public enum Role implements ProtoEnum {
    CUSTOMER(1);

    private final int value;

    Role(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
