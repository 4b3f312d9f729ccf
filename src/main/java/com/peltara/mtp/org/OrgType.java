package com.peltara.mtp.org;

import com.squareup.wire.ProtoEnum;

public enum OrgType implements ProtoEnum {
    INTERNAL_TESTING(1);

    private final int value;

    OrgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
