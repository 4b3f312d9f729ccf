package com.peltara.mtp.ent;

import com.squareup.wire.ProtoEnum;

public enum LicenseType implements ProtoEnum {
    PER_USER(1);

    private final int value;

    LicenseType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
