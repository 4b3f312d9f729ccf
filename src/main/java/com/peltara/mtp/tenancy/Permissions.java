package com.peltara.mtp.tenancy;

import com.squareup.wire.ProtoEnum;

public enum Permissions implements ProtoEnum {
    FULL(1);

    private final int value;

    Permissions(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
